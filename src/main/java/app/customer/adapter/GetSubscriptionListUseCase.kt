package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.Subscription

/** The subscription plans on sale. */
interface GetSubscriptionListUseCase {
    suspend fun execute(): Resource<List<Subscription>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSubscriptionListUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSubscriptionListUseCase {
    override suspend fun execute() = walletDataSource.getSubscriptionList()
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionDetail

/** The detail of one subscription plan, by its code. */
interface GetSubscriptionDetailUseCase {
    suspend operator fun invoke(subscriptionCode: String?): Resource<SubscriptionDetail>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSubscriptionDetailUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSubscriptionDetailUseCase {
    override suspend fun invoke(subscriptionCode: String?) = walletDataSource.getSubscriptionDetail(subscriptionCode)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActive

/** The user's active (paid) subscriptions. */
interface GetSubscriptionActiveListUseCase {
    suspend operator fun invoke(): Resource<List<SubscriptionActive>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSubscriptionActiveListUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSubscriptionActiveListUseCase {
    override suspend fun invoke() = walletDataSource.getActivePromoSubscriptions()
}

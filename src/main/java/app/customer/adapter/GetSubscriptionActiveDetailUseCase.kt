package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.SubscriptionActiveDetail

/** The detail of one of the user's active subscriptions, by its package id. */
interface GetSubscriptionActiveDetailUseCase {
    suspend operator fun invoke(packageId: String?): Resource<SubscriptionActiveDetail>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSubscriptionActiveDetailUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSubscriptionActiveDetailUseCase {
    override suspend fun invoke(packageId: String?) = walletDataSource.getActiveSubscriptionDetail(packageId)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource

/** Whether the subscription payment with this transaction number is paid. */
interface GetSubscriptionPaymentStatusUseCase {
    suspend operator fun invoke(transactionNumber: String?): Resource<Boolean>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSubscriptionPaymentStatusUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSubscriptionPaymentStatusUseCase {
    override suspend fun invoke(transactionNumber: String?) = walletDataSource.getPaymentStatus(transactionNumber)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher

/** The vouchers to claim, by category. */
interface GetCategoricalVouchersUseCase {
    suspend fun execute(): Resource<List<RewardCategoricalVoucher>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetCategoricalVouchersUseCaseImpl(private val walletDataSource: WalletDataSource) : GetCategoricalVouchersUseCase {
    override suspend fun execute() = walletDataSource.getSubscriptionWalletList()
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher

/** One page of the user's active vouchers. */
interface GetActiveVoucherUseCase {
    suspend fun execute(page: Int, size: Int): Resource<List<RewardVoucher>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetActiveVoucherUseCaseImpl(private val walletDataSource: WalletDataSource) : GetActiveVoucherUseCase {
    // isActive 1: the vouchers still to be used.
    override suspend fun execute(page: Int, size: Int) = walletDataSource.getVoucherInfoList(1, page, size)
}

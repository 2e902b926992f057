package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher

/** One page of the user's past vouchers. */
interface GetPastVoucherUseCase {
    suspend fun execute(page: Int, size: Int): Resource<List<RewardVoucher>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetPastVoucherUseCaseImpl(private val walletDataSource: WalletDataSource) : GetPastVoucherUseCase {
    // isActive 0: the used or expired vouchers.
    override suspend fun execute(page: Int, size: Int) = walletDataSource.getVoucherInfoList(0, page, size)
}

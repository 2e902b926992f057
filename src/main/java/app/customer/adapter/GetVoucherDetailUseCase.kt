package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.VoucherDetail

/** A voucher's detail. */
interface GetVoucherDetailUseCase {
    suspend fun execute(voucherId: String, isPaidVoucher: Boolean): Resource<VoucherDetail>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetVoucherDetailUseCaseImpl(private val walletDataSource: WalletDataSource) : GetVoucherDetailUseCase {
    override suspend fun execute(voucherId: String, isPaidVoucher: Boolean) = walletDataSource.getVoucherDetail(voucherId, isPaidVoucher)
}

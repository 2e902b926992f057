package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource


/** Claims a voucher with the user's points; the server's message on success. */
interface RedeemVoucherUseCase {
    suspend fun execute(voucherId: String, voucherCode: String): Resource<String>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class RedeemVoucherUseCaseImpl(private val walletDataSource: WalletDataSource) : RedeemVoucherUseCase {
    override suspend fun execute(voucherId: String, voucherCode: String) = walletDataSource.redeemVoucher(voucherId, voucherCode)
}

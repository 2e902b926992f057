package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource


/** Uses one of the user's vouchers; the server's message on success. */
interface UseVoucherUseCase {
    suspend fun execute(voucherId: String, voucherCode: String): Resource<String>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class UseVoucherUseCaseImpl(private val walletDataSource: WalletDataSource) : UseVoucherUseCase {
    override suspend fun execute(voucherId: String, voucherCode: String) = walletDataSource.useVoucher(voucherId, voucherCode)
}

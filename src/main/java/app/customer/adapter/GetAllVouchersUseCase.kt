package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RewardVoucher

/** One page of the vouchers of a category. */
interface GetAllVouchersUseCase {
    suspend operator fun invoke(page: Int, limit: Int, categoryCode: String): Resource<List<RewardVoucher>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetAllVouchersUseCaseImpl(private val walletDataSource: WalletDataSource) : GetAllVouchersUseCase {
    override suspend fun invoke(page: Int, limit: Int, categoryCode: String) = walletDataSource.getVoucherCategoryInfo(page, limit, categoryCode)
}

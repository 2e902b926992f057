package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory

/** The voucher categories. */
interface GetVoucherCategoriesUseCase {
    suspend fun execute(): Resource<List<VoucherCategory>>

    suspend operator fun invoke() = execute()
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetVoucherCategoriesUseCaseImpl(private val walletDataSource: WalletDataSource) : GetVoucherCategoriesUseCase {
    override suspend fun execute() = walletDataSource.getVoucherCategories()
}

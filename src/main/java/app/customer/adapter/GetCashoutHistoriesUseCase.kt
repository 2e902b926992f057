package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.CashoutHistory

/** One page of the user's cash-outs. */
interface GetCashoutHistoriesUseCase {
    suspend operator fun invoke(page: Int, limit: Int): Resource<List<CashoutHistory>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetCashoutHistoriesUseCaseImpl(private val walletDataSource: WalletDataSource) : GetCashoutHistoriesUseCase {
    override suspend fun invoke(page: Int, limit: Int) = walletDataSource.getCashoutHistory(page, limit)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.SakuAjaTransaction

/** One page of the user's wallet (saku) transactions. */
interface GetSakuAjaHistoryUseCase {
    suspend fun execute(page: Int, size: Int): Resource<List<SakuAjaTransaction>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetSakuAjaHistoryUseCaseImpl(private val walletDataSource: WalletDataSource) : GetSakuAjaHistoryUseCase {
    override suspend fun execute(page: Int, size: Int) = walletDataSource.getWalletTransactions(page, size)
}

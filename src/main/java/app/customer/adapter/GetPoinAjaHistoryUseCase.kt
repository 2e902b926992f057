package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.PoinAjaTransaction

/** One page of the user's point history. */
interface GetPoinAjaHistoryUseCase {
    suspend fun execute(page: Int, size: Int): Resource<List<PoinAjaTransaction>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetPoinAjaHistoryUseCaseImpl(private val walletDataSource: WalletDataSource) : GetPoinAjaHistoryUseCase {
    override suspend fun execute(page: Int, size: Int) = walletDataSource.getPoinAjaHistory(page, size)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.TransactionDetail

/** One page of the user's refund balance (SALDO) history. */
interface GetRefundHistoriesUseCase {
    suspend fun execute(page: Int, size: Int): Resource<List<TransactionDetail>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetRefundHistoriesUseCaseImpl(private val walletDataSource: WalletDataSource) : GetRefundHistoriesUseCase {
    override suspend fun execute(page: Int, size: Int) = walletDataSource.getTransactionHistory(page, size)
}

package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RequestCashout

/** Sends a cash-out of the user's balance to a bank account; the server's status on success. */
interface SubmitCashOutUseCase {
    suspend operator fun invoke(requestCashout: RequestCashout): Resource<Int>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class SubmitCashOutUseCaseImpl(private val walletDataSource: WalletDataSource) : SubmitCashOutUseCase {
    override suspend fun invoke(requestCashout: RequestCashout) = walletDataSource.requestCashout(requestCashout)
}

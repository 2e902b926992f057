package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource

/** The user's refund balance (SALDO): its display text and its amount. */
interface GetRefundAjaSaldoUseCase {
    suspend fun execute(): Resource<Pair<String, Long>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetRefundAjaSaldoUseCaseImpl(private val walletDataSource: WalletDataSource) : GetRefundAjaSaldoUseCase {
    override suspend fun execute() = walletDataSource.getSaldo()
}

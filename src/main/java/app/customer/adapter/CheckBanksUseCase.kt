package app.customer.adapter

import datasource.WalletDataSource

/** Refreshes the bank list kept on the device (once a day); true when the store holds banks. */
interface CheckBanksUseCase {
    suspend operator fun invoke(): Boolean
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class CheckBanksUseCaseImpl(private val walletDataSource: WalletDataSource) : CheckBanksUseCase {
    override suspend fun invoke() = walletDataSource.fetchBankList()
}

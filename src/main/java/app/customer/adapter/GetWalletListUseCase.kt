package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.Wallet

/** The payment methods (wallets) a subscription can be paid with. */
interface GetWalletListUseCase {
    suspend fun execute(): Resource<List<Wallet>>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetWalletListUseCaseImpl(private val walletDataSource: WalletDataSource) : GetWalletListUseCase {
    override suspend fun execute() = walletDataSource.getSubscriptionWalletDetails()
}

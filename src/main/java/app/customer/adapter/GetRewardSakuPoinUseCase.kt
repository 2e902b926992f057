package app.customer.adapter

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_wallet.uimodel.RewardSakuPoin

/** The user's wallet balance and points. */
interface GetRewardSakuPoinUseCase {
    suspend fun execute(): Resource<RewardSakuPoin>
}

/** Asks the wallet data source (WalletRepository) and returns its result as it is. */
class GetRewardSakuPoinUseCaseImpl(private val walletDataSource: WalletDataSource) : GetRewardSakuPoinUseCase {
    override suspend fun execute() = walletDataSource.getRewardSakuPoin()
}

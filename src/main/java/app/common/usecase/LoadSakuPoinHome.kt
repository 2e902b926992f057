package app.common.usecase

import app.result.Resource
import datasource.WalletDataSource
import id.evdabex.aca.interactor_common.uimodel.SakuPoinHome

/**
 * The home's balance and points (getSakuPoinUseCase of HomeViewModel): the wallet data source's
 * balance and points (WalletRepository.getRewardSakuPoin, already formatted for display).
 */
class LoadSakuPoinHome(private val walletDataSource: WalletDataSource) : LoadRatings {
    override suspend fun loadRatings(): Resource<SakuPoinHome> =
        when (val result = walletDataSource.getRewardSakuPoin()) {
            is Resource.Success -> Resource.Success(SakuPoinHome(result.data.saku, result.data.poin))
            is Resource.Error -> Resource.Error(result.exception)
            is Resource.Loading -> Resource.Loading()
        }
}

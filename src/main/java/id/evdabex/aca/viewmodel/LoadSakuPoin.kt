/*
 * Loads the SakuPoin summary into sakuPoinState, showing zero values and recording the message on
 * error, then clears showNotifLoading whichever result arrived.
 */
package id.evdabex.aca.viewmodel

import id.evdabex.aca.interactor_common.uimodel.SakuPoinHome
import app.result.Resource
import app.result.ResultUtils

suspend fun HomeNewViewModel.loadSakuPoin(errorList: ArrayList<String>) {
    val sakuPoinUseCaseResult = sakuPoinUseCase.execute()
    when (sakuPoinUseCaseResult) {
        is Resource.Success -> {
            sakuPoinState.value = sakuPoinUseCaseResult.data
        }
        is Resource.Error -> {
            val errorMessage = ResultUtils.getErrorMessage(sakuPoinUseCaseResult)
            sakuPoinState.value = SakuPoinHome("0", "0")
            // errorList is changed in place, so the caller sees the message once this returns.
            errorList.add(errorMessage)
        }
    }
    showNotifLoading.value = false
}

/*
 * Runs the notice-dismissing use case in the view-model scope and sets homeLaunched to true only
 * after that call returns, so observers react once it has finished.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.DismissNotice

class WelcomeViewModel(private val removeFirstInstallFlagUseCase: DismissNotice) :
    ViewModel() {

    val homeLaunched = MutableLiveData<Boolean>()

    fun launchHomeScreen() {
        viewModelScope.launch {
            removeFirstInstallFlagUseCase.dismissNotice()
            homeLaunched.value = true
        }
    }


}

package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import usecase.RemoveFirstInstallFlagUseCase

class WelcomeViewModel(private val removeFirstInstallFlagUseCase: RemoveFirstInstallFlagUseCase) :
    ViewModel() {

    /**
     * Stays unset until launchHomeScreen completes; only ever set to true.
     */
    val homeLaunched = MutableLiveData<Boolean>()

    fun launchHomeScreen() {
        viewModelScope.launch {
            // The flag is removed before homeLaunched is set, so navigation only happens once the
            // removal has finished.
            removeFirstInstallFlagUseCase.execute()
            homeLaunched.value = true
        }
    }


}

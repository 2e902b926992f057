/*
 * Calls the use case's dismissNotice and then sets firstInstallFlagRemoved to true, so observers
 * learn the call has finished.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.DismissNotice
import kotlinx.coroutines.launch

class RemoveFirstInstallFlagViewModel(private val removeFirstInstallFlagUseCase: DismissNotice) : ViewModel() {
    val firstInstallFlagRemoved = MutableLiveData<Boolean>()

    fun removeFirstInstallFlag() {
        viewModelScope.launch {
            removeFirstInstallFlagUseCase.dismissNotice()
            // Set only after dismissNotice returns; if it throws, no value is posted.
            firstInstallFlagRemoved.value = true
        }
    }
}

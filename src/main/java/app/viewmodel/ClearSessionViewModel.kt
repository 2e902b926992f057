/*
 * Reads an error code from the saved state and publishes it through errorCode. For 401 the code is
 * posted only after the session reset finishes, while any other value, null included, is published
 * during construction.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CustomerSessionReset
import kotlinx.coroutines.launch

class ClearSessionViewModel(
    private val clearSettingUseCase: CustomerSessionReset,
    private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val errorCodeLiveData = MutableLiveData<Int?>()

    init {
        // A 401 clears the stored session before the code is published
        savedStateHandle.get<Int>("errorCode").let {
            if (it != null && it == 401) {
                clearSettings(it)
            } else {
                errorCodeLiveData.value = it
            }
        }
    }

    val errorCode: MutableLiveData<Int?>
        get() = errorCodeLiveData

    private fun clearSettings(code: Int) {
        viewModelScope.launch {
            clearSettingUseCase.resetSession()
            // Set only after resetSession returns, so observers see 401 once the session is
            // cleared; if the reset throws, this line is not reached.
            errorCodeLiveData.value = code
        }
    }
}

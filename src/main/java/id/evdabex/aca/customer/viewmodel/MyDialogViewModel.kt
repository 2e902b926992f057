/*
 * Reads an error code from saved state at creation and exposes it through errorCode. For HTTP 401
 * it first resets the customer session in a coroutine, so observers see the code only after the
 * reset.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.CustomerSessionReset
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class MyDialogViewModel(
    private val clearSettingUseCase: CustomerSessionReset,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val errorCode = MutableLiveData<Int?>()

    init {
        val code = savedStateHandle.get<Int>("errorCode")

        // Any other value, including null for a missing key, is published immediately.
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            clearSetting(code)
        } else {
            errorCode.value = code
        }
    }

    // Clears the stored settings first, then publishes the error code.
    private fun clearSetting(code: Int) {
        viewModelScope.launch {
            clearSettingUseCase.resetSession()
            errorCode.value = code
        }
    }
}

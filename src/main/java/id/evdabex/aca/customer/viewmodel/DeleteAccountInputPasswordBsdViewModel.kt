/*
 * Sends the account deletion request with the user's password and the reason chosen earlier. The
 * reason is read from SavedStateHandle at call time, and progress and outcome go to deleteResult.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.customer.adapter.DeleteAccountUseCase
import app.result.Resource

class DeleteAccountInputPasswordBsdViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to an empty string when no request key was passed.
     */
    val requestKey = savedState.get<String>("requestKey") ?: ""
    val deleteResult = MutableLiveData<Resource<Boolean>>()

    fun deleteAccount(password: String) {
        viewModelScope.launch {
            deleteResult.value = Resource.Loading()
            // If either reason is missing, deleteResult stays at Loading because nothing replaces
            // it.
            val reasonCode = savedState.get<String>("reasonCode")
            val reasonName = savedState.get<String>("reasonName")
            // Without a chosen reason the request is not sent
            if (reasonCode != null && reasonName != null)
                deleteResult.value = deleteAccountUseCase.execute(password, reasonCode, reasonName)
        }
    }

}

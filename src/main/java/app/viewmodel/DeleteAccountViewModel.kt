/*
 * Submits account deletion with the password given here and the reason code and name read from the
 * saved state. It posts Loading and then the use case's result on deleteResult.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.DeleteAccountUseCase
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val deleteResult = MutableLiveData<Resource<Any?>>()
    val requestKey: String

    init {
        // A missing requestKey becomes an empty string rather than null.
        requestKey = savedStateHandle.get<String>("requestKey") ?: ""
    }

    fun deleteAccount(password: String) {
        viewModelScope.launch {
            deleteResult.postValue(Resource.Loading())
            val reasonCode = savedStateHandle.get<String?>("reasonCode")
            val reasonCodeName = savedStateHandle.get<String?>("reasonName")

            // If either reason value is absent, no request is made and deleteResult stays at
            // Loading.
            if (reasonCode != null && reasonCodeName != null) {
                val apiResource = deleteAccountUseCase.invoke(password, reasonCode, reasonCodeName)

                // Publish the response directly to UI
                deleteResult.postValue(apiResource)
            }
        }
    }
}

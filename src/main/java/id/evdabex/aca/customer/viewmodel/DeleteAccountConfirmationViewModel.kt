/*
 * Loads the terms for the delete-account confirmation page as soon as the ViewModel is created.
 * Only a successful response updates tnc, so after a failure the LiveData holds no value.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.result.Resource

class DeleteAccountConfirmationViewModel(
    private val tncUseCase: GetTncUseCase
) : ViewModel() {

    val tnc = MutableLiveData<Tnc>()

    init {
        viewModelScope.launch {
            val response = tncUseCase("DELETE_ACCOUNT", "DELETE_ACCOUNT_PAGE_V2")
            if (response is Resource.Success)
                tnc.value = response.data
        }
    }
}

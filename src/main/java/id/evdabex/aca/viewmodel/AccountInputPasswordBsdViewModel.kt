/*
 * Holds a save-account use case, a request key from the saved state and a private LiveData for
 * save results.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import app.result.Resource
import xf.SaveAccountUseCase

class AccountInputPasswordBsdViewModel(
    private val saveAccountUseCase: SaveAccountUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * orEmpty turns a missing "requestKey" entry into an empty string, so the field is never null.
     */
    private val requestKey: String =
        savedStateHandle.get<String>("requestKey").orEmpty()
    private val saveAccountLiveData = MutableLiveData<Resource<SaveAcc>>()
}

/*
 * Holds the saved-state handle, a request key read from it and a private LiveData typed for
 * save-account results.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import app.result.Resource
import app.customer.adapter.SaveAccountUseCase

class LoyaltyInputPasswordBsdViewModel (
    savedStateHandle: SavedStateHandle,
    private val saveAccountUseCase: SaveAccountUseCase
) : ViewModel() {

    private val stateHandle = savedStateHandle
    /**
     * orEmpty turns a missing requestKey argument into an empty string, so the field is never
     * null.
     */
    private val requestKey = savedStateHandle.get<String>("requestKey").orEmpty()

    private val saveAccountResult = MutableLiveData<Resource<SaveAcc>>()



}

/*
 * Fetches the customer-service phone once, when the view model is created, and publishes the use
 * case's Resource result through csPhoneState for observers.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetCsPhoneUseCase
import kotlinx.coroutines.launch

class CsPhoneViewModel(
    private val getCsPhoneUseCase: GetCsPhoneUseCase
) : ViewModel() {
    val csPhoneState = MutableLiveData<Resource<Any>>()

    init {
        viewModelScope.launch {
            csPhoneState.value = getCsPhoneUseCase.invoke()
        }
    }
}

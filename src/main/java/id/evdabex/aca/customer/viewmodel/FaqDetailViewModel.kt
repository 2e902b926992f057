/*
 * Fetches the customer-service phone number once on creation and exposes it through csPhone, which
 * holds no value until that call returns.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.customer.adapter.GetCsPhoneUseCase

class FaqDetailViewModel(
    private val getCsPhoneUseCase: GetCsPhoneUseCase
) : ViewModel() {

    val csPhone = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            csPhone.postValue(getCsPhoneUseCase())
        }
    }
}

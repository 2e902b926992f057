/*
 * Reads the isEmailForRegisterEnabled flag once at construction through IsAvailable, passing false
 * as the default, and publishes it through emailRegisterEnabled.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.IsAvailable

class LoginRegisterBsdViewModel (
    private val getPrefsBooleanUseCase: IsAvailable
) : ViewModel() {

    val emailRegisterEnabled = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            emailRegisterEnabled.postValue(getPrefsBooleanUseCase.isAvailable("isEmailForRegisterEnabled", false))
        }
    }

}

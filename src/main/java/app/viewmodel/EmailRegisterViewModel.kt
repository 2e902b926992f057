/*
 * Reads the "isEmailForRegisterEnabled" preference once, when the view model is created,
 * defaulting to false. The value is exposed as LiveData, which the auth options dialog observes to
 * choose its register result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import kotlinx.coroutines.launch

class EmailRegisterViewModel(private val getPrefsBooleanUseCase: IsAvailable) : ViewModel() {
    private val emailRegisterLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            emailRegisterLiveData.value = getPrefsBooleanUseCase.isAvailable("isEmailForRegisterEnabled", false)
        }
    }

    fun getEmailRegisterLiveData(): MutableLiveData<Boolean> {
        return emailRegisterLiveData
    }
}

/*
 * Holds the inputs of an email registration form in LiveData and checks, on viewModelScope,
 * whether the entered phone and email already exist through the keyed lookup. A successful lookup
 * updates existPhoneResult and existEmailResult with the returned flags and posts the full
 * response to existEmailPhoneResult. An error posts only the exception. The SavedStateHandle
 * fields are read once at construction, and the language code is loaded in init.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import kotlinx.coroutines.launch
import app.result.Resource
import app.customer.adapter.KeyedLookup

class RegisterWithEmailViewModel(
    private val getLanguageUseCase: LoadSettings,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val nameInput = MutableLiveData<String?>()
    val emailInput = MutableLiveData<String?>()
    val phoneInput = MutableLiveData<String?>()
    val refCodeInput = MutableLiveData<String?>()
    val passwordInput = MutableLiveData<String?>()
    private val termsChecked = MutableLiveData<Boolean?>()
    val existPhoneResult = MutableLiveData<Int?>()
    val existEmailResult = MutableLiveData<Int?>()
    private val nationalityInput = MutableLiveData<String?>()

    //SavedStateHandle
    private val isSuccess =
        savedStateHandle.get<Boolean>("isSuccess")
    private val regUser =
        savedStateHandle.get<RegisterUser>("regUser")
    private val registerMessageFailed =
        savedStateHandle.get<String>("registerMessageFailed")

    val existEmailPhoneResult = MutableLiveData<Resource<ExistEmailPhone>>()

    var languageCode = "en"

    init {
        nameInput.value = ""
        emailInput.value = ""
        phoneInput.value = ""
        refCodeInput.value = ""
        passwordInput.value = ""
        termsChecked.value = false
        // Both existence results start at 0 until a lookup replaces them.
        existPhoneResult.value = 0
        existEmailResult.value = 0

        viewModelScope.launch {
            languageCode = getLanguageUseCase.loadSettings()
        }
    }

    fun checkExistPhoneEmail() {
        viewModelScope.launch {
            // Reads the current inputs as strings; phone is passed first and email second to the
            // lookup.
            val emailValue = emailInput.value.toString()
            val phoneValue = phoneInput.value.toString()
            val result = checkExistEmailPhoneUseCase.lookupByTwoKeys(
                phoneValue,
                emailValue
            )

            if (result is Resource.Success) {
                // The !! assumes a successful result always carries data.
                val response = result.data!!
                existEmailPhoneResult.postValue(Resource.Loading())
                // Assigned directly rather than posted, so these flags change at once; this works
                // because viewModelScope runs on the main dispatcher.
                existPhoneResult.value = response.isExistsPhone
                existEmailResult.value = response.isExistsEmail
                existEmailPhoneResult.postValue(
                    Resource.Success(response)
                )
            }

            if (result is Resource.Error) {
                val throwable = result.exception
                val response = result.data
                // Any data carried by the error is not forwarded.
                existEmailPhoneResult.postValue(Resource.Error(throwable))
            }
        }
    }
}

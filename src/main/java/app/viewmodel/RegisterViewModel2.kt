/*
 * Holds the registration form inputs as LiveData and checks whether the entered phone and e-mail
 * already exist. Init seeds every input with an empty string, the terms flag with false and both
 * index fields with 0. It then loads the language setting in the background. checkExistEmailPhone
 * reads phoneInput and emailInput and calls the lookup. On success it writes the two existence
 * fields into countryIndex and genderIndex before publishing Success. On error it logs the
 * exception and publishes Error. The SavedStateHandle values are read once, at construction.
 */
package app.viewmodel

import app.common.crash.CrashLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadSettings
import app.customer.adapter.KeyedLookup
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import kotlinx.coroutines.launch
import app.result.Resource

class RegisterViewModel2(
    private val getLanguageUseCase: LoadSettings,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val crashLogger: CrashLogger,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val emailInput = MutableLiveData<String>()
    val phoneInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    val confirmPasswordInput = MutableLiveData<String>()
    val nameInput = MutableLiveData<String>()
    private val termsAccepted = MutableLiveData<Boolean>()
    val countryIndex = MutableLiveData<Any>()
    val genderIndex = MutableLiveData<Any>()
    private val registerResult = MutableLiveData<Any>()
    /**
     * Cast to nullable types, so a missing key gives null. A value of another type throws
     * ClassCastException while the ViewModel is being built.
     */
    private val registerSuccess = savedStateHandle.get<Any>("isSuccess") as Boolean?
    private val registerUser = savedStateHandle.get<Any>("regUser") as RegisterUser?
    private val registerMessageFailed = savedStateHandle.get<Any>("registerMessageFailed") as String?

    private val existEmailPhoneResult = MutableLiveData<Resource<ExistEmailPhone>>()
    /**
     * Returns the mutable holder itself, so callers can also post to it.
     */
    fun getExistEmailPhoneResultLiveData(): MutableLiveData<Resource<ExistEmailPhone>> {
        return existEmailPhoneResult
    }

    /**
     * Holds "en" until the init coroutine replaces it with the loaded setting.
     */
    var language: String = "en"

    init {
        // Seeding with empty strings keeps toString() in checkExistEmailPhone from turning a null
        // input into the text "null".
        emailInput.value = ""
        phoneInput.value = ""
        passwordInput.value = ""
        confirmPasswordInput.value = ""
        nameInput.value = ""
        termsAccepted.value = false
        countryIndex.value = 0
        genderIndex.value = 0
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }


    fun checkExistEmailPhone() {
        viewModelScope.launch {
            val res =
                checkExistEmailPhoneUseCase.lookupByTwoKeys(
                    phoneInput.value.toString(),
                    emailInput.value.toString()
                )
            if (res is Resource.Success) {
                // The !! throws inside the coroutine if a Success carries null data.
                val data = res.data!!
                // Loading is posted only after the lookup succeeded, and Success follows it.
                existEmailPhoneResult.postValue(Resource.Loading())
                // Assigned directly with setValue, which works here because viewModelScope runs on
                // the main dispatcher.
                this@RegisterViewModel2.countryIndex.value = data.isExistsPhone
                this@RegisterViewModel2.genderIndex.value = data.isExistsEmail
                existEmailPhoneResult.postValue(Resource.Success(data))
            }
            // Resource kinds other than Success and Error post nothing, and the LiveData keeps its
            // previous value.
            if (res is Resource.Error) {
                crashLogger.logException(res.exception, "register")
                existEmailPhoneResult.postValue(Resource.Error(res.exception))
            }
        }
    }
}

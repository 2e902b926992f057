/*
 * Holds registration form fields as LiveData and builds a RegisterUser from them on submit. It
 * then checks the phone number and referral code with the server before passing the user on. The
 * result LiveData gets Loading, then either the same user updated with the referral check or the
 * error. The language setting loads asynchronously at creation.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadSettings
import app.customer.adapter.CoverageQuery
import id.evdabex.aca.customer.model.RegisterUser
import id.evdabex.aca.interactor_customer.uimodel.ReferralData
import kotlinx.coroutines.launch

class RegisterViewModel(
    private val checkUserAndReferralRegisterUseCase: CoverageQuery,
    private val getLanguageUseCase: LoadSettings,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    private var firstName = MutableLiveData<String>()
    private var lastName = MutableLiveData<String>()
    private var email = MutableLiveData<String>()
    private var phone = MutableLiveData<String>()
    private var refCode = MutableLiveData("")
    private val registerResult = MutableLiveData<Resource<RegisterUser>>()
    private var language = "en"
    private val user = savedStateHandle.get<RegisterUser?>("regUser")
    fun getFirstName() = firstName
    fun getLastName() = lastName
    fun getEmail() = email
    fun getPhone() = phone
    fun getLanguage() = language
    fun getRegisterResult() = registerResult


    /**
     * Fields start empty so the non-null assertions in submit hold even if nothing was typed.
     * Language stays en until the settings load finishes.
     */
    init {
        firstName.value = ""
        lastName.value = ""
        email.value = ""
        phone.value = ""
        viewModelScope.launch {
            setLanguage(getLanguageUseCase.loadSettings())
        }
    }

    /**
     * The referral code is trimmed so surrounding spaces never reach the server check.
     */
    fun submit() {
        // The screen keeps the phone number in lastName and the password in phone.
        checkReferralAndRegister(
            RegisterUser(
                firstName.value!!,
                lastName.value!!,
                email = email.value!!,
                password = phone.value!!,
                refCode = refCode.value!!.trim(),
            )
        )
    }

    private fun checkReferralAndRegister(user: RegisterUser) {
        viewModelScope.launch {
            registerResult.postValue(Resource.Loading())
            // Both phoneNo and refCode on the built user must be non-null here, or the coroutine
            // throws.
            when (val res = checkUserAndReferralRegisterUseCase.queryCoverage(user.phoneNo!!, user.refCode!!)) {
                is Resource.Success -> {
                    // The success payload is cast to ReferralData. Its valid flag and type are
                    // written onto the user object that is then posted.
                    val data = res.data as ReferralData
                    user.isRefCodeValidWithServer = data.valid
                    user.refType = data.type
                    registerResult.postValue(Resource.Success(user))
                }
                is Resource.Error -> {
                    registerResult.postValue(Resource.Error(res.exception))
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun setLanguage(language: String) {
        this.language = language
    }
}

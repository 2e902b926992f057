/*
 * Backs a login screen whose email and password LiveData hold the entered credentials. Creation
 * seeds both fields as empty and reads the email-registration flag asynchronously. login sends the
 * current credentials through the login use case. On success it reports whether account linking is
 * enabled rather than the use case's own data. loadAccountLinked fetches the linked-account state
 * separately and posts no Loading state.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.CrashLogger
import app.result.Resource
import app.common.usecase.IsAvailable
import app.customer.adapter.GetAccountLinkedUseCase
import app.customer.adapter.LoginUseCase
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import kotlinx.coroutines.launch

class LoginViewModel(
        private val loginUseCase: LoginUseCase,
        private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
        private val getPrefsBooleanUseCase: IsAvailable,
        val crashLogger: CrashLogger
) : ViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val isEmailForRegisterEnabled = MutableLiveData<Boolean>()
    val accountLinkedResult = MutableLiveData<Resource<AccountLinked>>()
    val loginResult = MutableLiveData<Resource<Boolean>>()

    var currentStep = 0

    init {
        // Seeding empty strings keeps the non-null reads in login valid unless a caller later sets
        // a field to null.
        email.value = ""
        password.value = ""
        initEmailForRegisterEnabled()
    }

    private fun initEmailForRegisterEnabled() {
        viewModelScope.launch {
            isEmailForRegisterEnabled.postValue(getPrefsBooleanUseCase.isAvailable("isEmailForRegisterEnabled", false))
        }
    }

    fun loadAccountLinked() {
        viewModelScope.launch {
            // Unlike login, no Loading is posted before this request, and any result other than
            // Success or Error is ignored.
            when (val result = getAccountLinkedUseCase()) {
                is Resource.Success -> {
                    accountLinkedResult.postValue(Resource.Success(result.data))
                }
                is Resource.Error -> {
                    val data =result.data
                    accountLinkedResult.postValue(Resource.Error(result.exception))
                }
                else -> {}
            }
        }
    }

    fun login() {
        viewModelScope.launch {
            loginResult.postValue(Resource.Loading())
            when (val result = loginUseCase(email.value!!, password.value!!)) {
                is Resource.Success -> {
                    val data =result.data
                    // The Success payload is this preference flag, read only after the login
                    // succeeds, not the login use case's own data.
                    val isAccLinkingEnabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                    loginResult.postValue(Resource.Success(isAccLinkingEnabled))
                }
                is Resource.Error -> {
                    val data =result.data
                    // Only the exception is carried over into the posted Error.
                    loginResult.postValue(Resource.Error(result.exception))

                }
                else -> {}
            }
        }
    }
}

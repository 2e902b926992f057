/*
 * Handles a login form whose email and password LiveData are bound by the UI. onLoginClicked sends
 * them to the login use case and, on success, posts a stored account-linking flag read through
 * IsAvailable instead of the login data. getAccountLinked publishes the linked-account lookup on
 * its own, and init loads the email-registration flag. Each call runs in viewModelScope and writes
 * only its own LiveData.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import kotlinx.coroutines.launch
import app.common.usecase.IsAvailable
import app.result.Resource
import app.customer.adapter.GetAccountLinkedUseCase
import app.customer.adapter.LoginUseCase

class LoginNewViewModel(
    private val loginUseCase: LoginUseCase,
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val getPrefsBooleanUseCase: IsAvailable,
) : ViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val emailRegisterEnabled = MutableLiveData<Boolean>()

    var attempts = 0

    val accountLinkedResult = MutableLiveData<Resource<AccountLinked>>()
    val loginResult = MutableLiveData<Resource<Boolean>>()

    init {
        // Both fields start as empty strings, so the !! in onLoginClicked passes unless the UI
        // later sets null.
        email.value = ""
        password.value = ""
        checkIsEmailRegisterEnabled()
    }

    private fun checkIsEmailRegisterEnabled(){
        viewModelScope.launch {
            emailRegisterEnabled.postValue(getPrefsBooleanUseCase.execute("isEmailForRegisterEnabled", false))
        }
    }
    fun getAccountLinked() {
        viewModelScope.launch {
            // Only Success and Error are forwarded: Success keeps just the data and Error just the
            // exception.
            when (val result = getAccountLinkedUseCase.execute()) {
                is Resource.Success -> {
                    accountLinkedResult.postValue(Resource.Success(
                        data = result.data
                    ))
                }
                is Resource.Error -> {
                    accountLinkedResult.postValue(Resource.Error(
                        exception = result.exception
                    ))
                }
                else -> {
                }
            }
        }
    }
    fun onLoginClicked() {
        viewModelScope.launch {
            loginResult.postValue(Resource.Loading())
            when (val result = loginUseCase.execute(email.value!!, password.value!!)) {
                is Resource.Success -> {
                    result.data
                    // On success the Boolean posted is the IS_ACC_LINKING_ENABLED flag, read with
                    // false as the default. A true value therefore means login succeeded and that
                    // flag is on. It does not tell whether login returned data.
                    loginResult.postValue(
                        Resource.Success(
                            getPrefsBooleanUseCase.execute(
                                "IS_ACC_LINKING_ENABLED",
                                false
                            )
                        )
                    )
                }
                is Resource.Error -> {
                    loginResult.postValue(Resource.Error(
                        exception = result.exception
                    ))
                }
                else -> {
                }
            }
        }
    }
}

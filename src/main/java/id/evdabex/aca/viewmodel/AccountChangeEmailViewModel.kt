/*
 * Fetches the user profile once at creation and, on request, looks up whether an email already
 * exists. Each result is posted to its own LiveData for the UI to observe. Work runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import kotlinx.coroutines.launch
import tf.GetUserProfileUseCase
import app.result.Resource
import app.customer.adapter.KeyedLookup

class AccountChangeEmailViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
) : ViewModel() {

    val userProfileLiveData = MutableLiveData<UserProfile?>()
    val existEmailPhoneLiveData = MutableLiveData<Resource<ExistEmailPhone>?>()
    var attempts: Int = 0

    init {
        getUser()
    }

    private fun getUser() {
        viewModelScope.launch {
            userProfileLiveData.postValue(getUserProfileUseCase.execute())
        }
    }

    fun checkExistPhoneEmail(email: String) {
        viewModelScope.launch {
            // Loading is posted before the lookup so observers can show progress until the result
            // arrives.
            existEmailPhoneLiveData.postValue(Resource.Loading())
            // Only the email is checked; the phone argument stays empty
            existEmailPhoneLiveData.postValue(checkExistEmailPhoneUseCase.lookupByTwoKeys("", email))
        }
    }
}

/*
 * Fetches the user profile once, when the view model is created, and posts whatever the use case
 * returns to a LiveData, which replays it to each new observer.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.launch

class AddressBookTabRevampViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase
) : ViewModel() {
    val userProfile = MutableLiveData<UserProfile>()

    init {
        getUser()
    }

    private fun getUser() {
        viewModelScope.launch {
            userProfile.postValue(getUserProfileUseCase.execute())
        }
    }
}

/*
 * Loads the user profile once when the view model is created and posts it, possibly null, to
 * userProfile for observers. No reload method exists, so refreshing needs a new instance.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase
): ViewModel() {
    val userProfile = MutableLiveData<UserProfile?>()

    init {
        loadUserProfile()
    }

    private fun loadUserProfile() {
        viewModelScope.launch {
            userProfile.postValue(getUserProfileUseCase.execute())
        }
    }
}

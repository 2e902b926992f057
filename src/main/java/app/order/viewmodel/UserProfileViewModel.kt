/*
 * Fetches the user profile once when the view model is created. It copies the business flag, name
 * and store name into properties that only this class sets, and posts the profile to observers. It
 * also reads and sets a saved-state flag.
 */
package app.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read only at construction, so calling markOrderInitialized does not change it for this
     * instance.
     */
    val isOrderInitialized : Boolean = savedStateHandle.get<Boolean>("isOrderInitialize") ?: false
    val profileLiveData = MutableLiveData<UserProfile?>()
    var isBusiness = false
        private set
    var userName = ""
        private set
    var storeName = ""
        private set

    init {
        viewModelScope.launch{
            fetchUserProfile()
        }
    }

    private suspend fun fetchUserProfile(){
        getUserProfileUseCase.execute().apply {
            // A null profile resets all three values to false and empty strings and posts null.
            isBusiness = this?.isBusiness ?: false
            userName = this?.name ?: ""
            storeName = this?.storeName ?: ""
            profileLiveData.postValue(this)
        }
    }

    fun markOrderInitialized() {
        savedStateHandle["isOrderInitialize"] = true
    }
}

/*
 * Holds the user profile, fetched once when the view model is created, and the result of checking
 * whether an email already exists, which is posted as Loading before the lookup result arrives.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserProfileUseCase
import app.customer.adapter.KeyedLookup
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkExistEmailPhoneUseCase: KeyedLookup
) : ViewModel() {

    val profile = MutableLiveData<id.evdabex.aca.interactor_common.uimodel.UserProfile?>()

    val emailPhoneCheck = MutableLiveData<Resource<id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone?>>()
    var page = 0

    /**
     * Loading starts in init, so profile fills without any call from the view; it stays null until
     * the fetch returns.
     */
    init {
        loadUserProfile()
    }

    private fun loadUserProfile() {
        viewModelScope.launch {
            profile.value = getUserProfileUseCase.execute()
        }
    }

    fun checkExistEmailPhone(email: String) {
        viewModelScope.launch {
            emailPhoneCheck.value = Resource.Loading()
            // Only the email is checked here; the phone key is left empty.
            emailPhoneCheck.value = checkExistEmailPhoneUseCase.lookupByTwoKeys("", email)
        }
    }
}

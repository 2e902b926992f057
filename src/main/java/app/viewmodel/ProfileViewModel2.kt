/*
 * Loads the user profile once at construction and keeps its name, gender and birthday in private
 * fields, so a save can rebuild the profile with only the email replaced by the caller's. Each
 * action (loyalty update, email or phone check, email verification, account save) launches on
 * viewModelScope and posts Loading, then its Resource, to its own LiveData. saveAccount needs
 * loadProfile to have delivered a non-null profile first.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import app.customer.adapter.KeyedLookup
import app.customer.adapter.ProfileUpdater
import app.customer.adapter.VerifyEmailUseCase
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel2(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val saveAccountV4UseCase: ProfileUpdater
) : ViewModel() {

    private var coroutineJob = Job()
    val profileLiveData = MutableLiveData<UserProfile?>()
    val loyaltyStatus = MutableLiveData<Resource<Any?>>()
    val verifyEmailStatus = MutableLiveData<Resource<Any?>>()
    val checkEmailPhoneStatus = MutableLiveData<Resource<Any?>>()
    val saveAccountStatus = MutableLiveData<Resource<Any?>>()

    /**
     * These are copied from the loaded profile and stay blank until loadProfile completes; a
     * missing birthday or gender becomes an empty string.
     */
    private var gender = ""
    private var name : String? = ""
    private var birthday = ""
    var email: String = ""

    init {
        loadProfile()
    }

    fun updateLoyalty() {
        viewModelScope.launch {
            loyaltyStatus.postValue(Resource.Loading())
            loyaltyStatus.postValue(updateLoyaltyActivationStatusUseCase.execute())

        }
    }

    fun checkEmailPhone(email: String) {
        viewModelScope.launch {
            checkEmailPhoneStatus.postValue(Resource.Loading())
            // The first key is always passed as an empty string and the email as the second.
            checkEmailPhoneStatus.postValue(checkExistEmailPhoneUseCase.lookupByTwoKeys("", email))
        }
    }

    fun buildProfile(email: String): UserProfile {
        // This throws if no profile has been delivered yet; saveAccount checks this first, but any
        // other caller must do the same.
        val value = profileLiveData.value!!
        return value.copy(name = name, gender = gender, email = email, birthday = birthday)
    }

    fun loadProfile() {
        viewModelScope.launch {
            val profile = getUserProfileUseCase.execute()
            profileLiveData.postValue(profile)
            // A null profile is still posted so observers see it, but the cached fields keep their
            // previous values.
            if (profile == null) return@launch
            name = profile.name
            birthday = profile.birthday.orEmpty()
            gender = profile.gender.orEmpty()
            email = profile.email

        }
    }

    fun saveAccount(email: String) {
        viewModelScope.launch {
            if (profileLiveData.value == null) return@launch
            saveAccountStatus.postValue(Resource.Loading())
            // buildProfile runs inside the coroutine; without a delivered profile nothing is
            // posted and no save is attempted.
            saveAccountStatus.postValue(saveAccountV4UseCase.updateProfile(buildProfile(email)))
        }
    }


    fun verifyEmail(email: String) {
        viewModelScope.launch {
            verifyEmailStatus.postValue(Resource.Loading())
            verifyEmailStatus.postValue(verifyEmailUseCase(email))
        }
    }
}

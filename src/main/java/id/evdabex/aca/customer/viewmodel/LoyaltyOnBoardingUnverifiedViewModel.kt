/*
 * Loads the user's profile as soon as the view model is built and keeps its name, gender, birthday
 * and email in fields. It also checks whether an email exists, sends an email OTP, saves the
 * profile with a new email and updates loyalty activation. Each call launches a coroutine in
 * viewModelScope and publishes Loading and then the outcome to its own LiveData. Saving relies on
 * the profile having loaded first, because the saved profile is a copy of it.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import id.evdabex.aca.interactor_customer.uimodel.VerifyEmail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import app.result.Resource
import app.customer.adapter.KeyedLookup
import app.customer.adapter.ProfileUpdater
import app.customer.adapter.VerifyEmailUseCase

class LoyaltyOnBoardingUnverifiedViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val saveAccountV4UseCase: ProfileUpdater
): ViewModel(){

    private var job = Job()
    val userProfileLiveData = MutableLiveData<UserProfile>()

    val activationStatusLiveData = MutableLiveData<Resource<Any?>>()
    val verifyEmailLiveData = MutableLiveData<Resource<VerifyEmail>>()
    val checkExistEmailPhoneLiveData = MutableLiveData<Resource<ExistEmailPhone?>>()
    val saveAccountLiveData = MutableLiveData<Resource<SaveAcc>>()

    /**
     * Cached profile fields, filled by getUserProfile and empty until it finishes; only email is
     * public and can be overwritten by callers.
     */
    private var gender = ""
    private var name = ""
    private var birthday = ""

    var email = ""

    init {
        getUserProfile()
    }

    /**
     * Needs a loaded, non-null profile, else the !! throws a NullPointerException. Cached values
     * replace the profile's own, so a profile whose birthday was null is saved with birthday "".
     */
    fun buildProfileWithEmail(email: String): UserProfile {
        return userProfileLiveData.value!!.copy(
            name = name,
            gender = gender,
            email = email,
            birthday = birthday
        )
    }

    /**
     * Observers see two emissions per call: Loading first, then the use case's result.
     */
    fun updateActivationStatusLoyalty() {
        viewModelScope.launch {
            activationStatusLiveData.value = Resource.Loading()
            activationStatusLiveData.value = updateLoyaltyActivationStatusUseCase.execute()
        }
    }
    fun checkExistEmailSubmitVerification(email: String){
        viewModelScope.launch {
            checkExistEmailPhoneLiveData.value = Resource.Loading()
            // The email is sent as the second key of the lookup.
            checkExistEmailPhoneLiveData.value = checkExistEmailPhoneUseCase.lookupByTwoKeys("", email)
        }
    }

    fun getUserProfile() {
        viewModelScope.launch {
            val profile = getUserProfileUseCase.execute()
            // The LiveData is set even when the fetch gives null; the cached fields then keep
            // their previous values.
            userProfileLiveData.value = profile
            profile?.let { userProfile ->
                name = userProfile.name
                birthday = userProfile.birthday ?: ""
                // A null birthday or gender is stored as an empty string so the cached fields stay non-null.
                gender = userProfile.gender ?: ""
                email = userProfile.email
            }
        }
    }

    fun saveAccount(email: String) {
        viewModelScope.launch {
            saveAccountLiveData.value = Resource.Loading()
            // The profile is built inside the coroutine after Loading is posted, so a missing
            // profile fails there rather than at the call site.
            saveAccountLiveData.value =
                saveAccountV4UseCase.updateProfile(buildProfileWithEmail(email))
        }
    }

    fun sendOtpVerification(email: String) {
        viewModelScope.launch {
            // A missing status defaults to HTTP 200 and a missing TTL to 0, so status null with
            // ttlOtp 60 becomes VerifyEmail(200, 60); errors pass their exception through
            // unchanged.
            verifyEmailLiveData.value = Resource.Loading()
            // The use case answers the verification sent (its status and the OTP's lifetime).
            verifyEmailLiveData.value = when (val sent = verifyEmailUseCase(email)) {
                is Resource.Success -> Resource.Success(VerifyEmail(sent.data.status ?: HttpURLConnection.HTTP_OK, sent.data.ttlOtp ?: 0))
                is Resource.Error -> Resource.Error(sent.exception)
                is Resource.Loading -> Resource.Loading()
            }
        }
    }

}

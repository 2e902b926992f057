/*
 * Backs an account-editing screen. It holds the loaded user profile and the user's pending edits,
 * reports each request's progress through LiveData, and submits a merged profile. Construction
 * reads an account-linked flag from saved state, which may start an ecommerce list load, and then
 * runs fetchData, which loads a preference flag alongside the profile and its email status. Email
 * entries go through onEmailChanged, which sets emailValid, and buildProfile uses that flag to
 * choose between the saved email and the new one. saveAccount needs fetchData to have posted a
 * non-null profile and a birthday first, because buildProfile dereferences both with !!.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.Ecommerce
import id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import id.evdabex.aca.interactor_customer.uimodel.VerifyEmail
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.LoadWishlist
import app.common.usecase.IsAvailable
import commonusecase.GetUserProfileUseCase
import app.result.Resource
import app.customer.adapter.KeyedLookup
import customerusecase.GetEcommerceListUseCase
import app.customer.adapter.ProfileUpdater
import customerusecase.VerifyEmailUseCase

class AccountEditRevampViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val ecommerceListUseCase: GetEcommerceListUseCase,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val saveAccountV4UseCase: ProfileUpdater,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Stays null until fetchData posts the use case result, and that result may itself be null.
     */
    private val profile = MutableLiveData<UserProfile>()
    private val emailInfo = MutableLiveData<Resource<EmailInfo>>()
    private val verifyEmail = MutableLiveData<Resource<VerifyEmail>>()
    private val isAccountLinked = MutableLiveData<Boolean>()
    private val isAccLinkingEnabled = MutableLiveData<Boolean>()
    private val ecommerceList = MutableLiveData<Resource<List<Ecommerce>>>()
    private val existEmailPhoneResend = MutableLiveData<Resource<ExistEmailPhone>>()
    private val existEmailPhoneSubmit = MutableLiveData<Resource<ExistEmailPhone>>()

    /**
     * Holds the saved email. It is first taken from the profile and then replaced by the email
     * from a successful status check.
     */
    var email : String = ""
    private var emailInput : String = ""
    private var gender : String = ""
    private var newEmail : String = ""
    private var name : String = ""
    /**
     * Has no value until onEmailChanged first runs, and buildProfile treats that the same as
     * false.
     */
    private val emailValid = MutableLiveData<Boolean>()
    private val birthday = MutableLiveData<String>()
    private val saveAccount = MutableLiveData<Resource<SaveAcc>>()


    init {
        // A missing key gives null, so nothing is posted and no list is loaded. A stored false
        // posts false but skips the list.
        savedStateHandle.get<Boolean>("isAccountLinked")?.let { boolean ->
            isAccountLinked.postValue(boolean)
            if (boolean) getEcommerceList()
        }
        fetchData()
    }

    fun getEmailInfoLiveData(): MutableLiveData<Resource<EmailInfo>> = emailInfo

    fun getExistEmailPhoneResendLiveData(): MutableLiveData<Resource<ExistEmailPhone>> = existEmailPhoneResend

    fun getExistEmailPhoneSubmitLiveData(): MutableLiveData<Resource<ExistEmailPhone>> = existEmailPhoneSubmit

    /**
     * Throws a NullPointerException if profile or birthday has no value yet. Name and gender come
     * from the fields as they stand, which start empty. Example: with emailValid true and newEmail
     * "a@b", the copy gets "a@b". With emailValid null or false, it keeps email.
     */
    private fun buildProfile(): UserProfile {
        return profile.value!!.copy(
            name = name,
            email = if (emailValid.value != true) email else newEmail,
            birthday = birthday.value!!,
            gender = gender
        )
    }

    fun onEmailChanged(newEmail: String) {
        // Repeating the pending value changes nothing, so emailValid and newEmail keep their
        // previous state.
        if (this.newEmail == newEmail) return
        this.newEmail = newEmail
        // An empty entry, or the saved email, marks the email invalid, which makes buildProfile
        // fall back to email.
        emailValid.value = newEmail.isNotEmpty() && email != newEmail
    }

    private fun fetchData() {
        // The two async blocks run concurrently, and awaitAll suspends until both have finished.
        viewModelScope.launch {
            arrayListOf(
                async {
                    getPrefsBooleanUseCase("IS_ACC_LINKING_ENABLED", false).also {
                        isAccLinkingEnabled.postValue(it)
                    }
                },
                async {
                    val userProfile = getUserProfileUseCase()
                    // This is posted before the null check, so observers also receive a null
                    // profile.
                    profile.postValue(userProfile)
                    if (userProfile == null) return@async
                    birthday.postValue(userProfile.birthday)
                    // Setting email here gives buildProfile a fallback before the status request
                    // returns.
                    email = userProfile.email
                    emailInfo.postValue(Resource.Loading())
                    // apply runs before postValue, so email is already updated when observers see
                    // Success. On any other result, email keeps the profile's value.
                    emailInfo.postValue(checkEmailVerifiedUseCase.loadWishlist().apply {
                        if (this is Resource.Success) {
                            email = data.email
                        }
                    })
                    // This runs after email holds its latest value, so any pending entry is
                    // cleared and buildProfile falls back to the refreshed email. If no entry is
                    // pending, newEmail is already empty and the call returns at the guard.
                    onEmailChanged("")
                }
            ).awaitAll()
        }
    }

    /**
     * Re-wraps Success and Error into new Resource values. Any other result leaves the earlier
     * Loading as the last posted state.
     */
    private fun getEcommerceList() {
        viewModelScope.launch {
            ecommerceList.postValue(Resource.Loading())
            when (val awaitedResult = ecommerceListUseCase()) {
                is Resource.Success -> {
                    ecommerceList.postValue(Resource.Success(awaitedResult.data))
                }
                is Resource.Error -> {
                    ecommerceList.postValue(Resource.Error(awaitedResult.exception))
                }
                else -> {}
            }
        }
    }
    /**
     * This shares its lookup with checkExistSubmit and differs only in which LiveData gets the
     * result, so observers can tell the resend flow from the submit flow.
     */
    fun checkExistEmailResendVerification(email:String) {
        viewModelScope.launch {
            existEmailPhoneResend.postValue(Resource.Loading())
            existEmailPhoneResend.postValue(checkExistEmailPhoneUseCase.lookupByTwoKeys("", email))
        }
    }

    fun checkExistSubmit(email:String) {
        viewModelScope.launch {
            existEmailPhoneSubmit.postValue(Resource.Loading())
            existEmailPhoneSubmit.postValue(checkExistEmailPhoneUseCase.lookupByTwoKeys("", email))
        }
    }

    /**
     * The result reaches observers only through verifyEmail, which getVerifyEmailLiveData exposes.
     */
    fun resendEmailVerification(email: String) {
        viewModelScope.launch {
            verifyEmail.postValue(Resource.Loading())
            verifyEmail.postValue(verifyEmailUseCase(email))
        }
    }

    /**
     * buildProfile runs inside the coroutine after Loading is posted. A missing profile or
     * birthday therefore throws after observers have already seen Loading.
     */
    fun saveAccount() {
        viewModelScope.launch {
            saveAccount.postValue(Resource.Loading())
            when (val result = saveAccountV4UseCase.updateProfile(buildProfile())) {
                is Resource.Success -> {
                    saveAccount.postValue(Resource.Success(result.data))
                }
                is Resource.Error -> {
                    saveAccount.postValue(Resource.Error(result.exception))
                }
                else -> {}
            }
        }
    }

    /**
     * This assigns the value directly rather than posting it, so it must be called on the main
     * thread. buildProfile reads it with !!.
     */
    fun setBirthday(birthday: String) {
        this.birthday.value = birthday
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    fun setName(name: String) {
        this.name = name
    }


    fun getEcommerceListLiveData(): MutableLiveData<Resource<List<Ecommerce>>> = ecommerceList

    /**
     * Repeats fetchData's email status refresh without reloading the profile, and then clears any
     * pending email entry in the same way.
     */
    fun getEmailStatus() {
        viewModelScope.launch {
            emailInfo.postValue(Resource.Loading())
            emailInfo.postValue(checkEmailVerifiedUseCase.loadWishlist().apply {
                if (this is Resource.Success) {
                    email = data.email
                }
            })
            onEmailChanged("")
        }
    }

    fun getVerifyEmailLiveData(): MutableLiveData<Resource<VerifyEmail>> = verifyEmail

    fun getSaveAccountLiveData(): MutableLiveData<Resource<SaveAcc>> = saveAccount

    fun getProfileLiveData(): MutableLiveData<UserProfile> = profile

    fun getBirthdayLiveData(): MutableLiveData<String> = birthday

    fun getAccLinkingEnabledLiveData(): MutableLiveData<Boolean> = isAccLinkingEnabled

    fun getAccountLinkedLiveData(): MutableLiveData<Boolean> = isAccountLinked

    fun getEmailValidLiveData(): MutableLiveData<Boolean> = emailValid

}

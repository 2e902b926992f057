/*
 * Backs an account-linking and profile-edit screen by holding the edited name, gender, email and
 * birthday and publishing every request's progress and outcome through LiveData. On creation it
 * reads a linked flag from saved state, fetches the e-commerce list if that flag is true, and then
 * loads a preference flag and the user profile in parallel. Screen setters fill the private form
 * fields, and setNewEmail decides whether a typed email replaces the saved one. saveAccount copies
 * the loaded profile with those fields, so it can only succeed after the profile has loaded.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.IsAvailable
import app.common.usecase.LoadWishlist
import app.customer.adapter.EcommerceListUseCase
import app.customer.adapter.KeyedLookup
import app.customer.adapter.ProfileUpdater
import app.customer.adapter.VerifyEmailUseCase
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.SaveAcc
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class LinkAccountViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val ecommerceListUseCase: EcommerceListUseCase,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val checkExistEmailPhoneUseCase: KeyedLookup,
    private val saveAccountV4UseCase: ProfileUpdater,
    savedStateHandle: SavedStateHandle
) : ViewModel() {


    val accountLinkedState: MutableLiveData<Boolean> = MutableLiveData()
    val accLinkingEnabledState: MutableLiveData<Boolean> = MutableLiveData()
    val ecommerceListState: MutableLiveData<Resource<List<id.evdabex.aca.interactor_customer.uimodel.Ecommerce>>> = MutableLiveData()
    val birthdayState: MutableLiveData<String> = MutableLiveData()
    val emailValidState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until loading finishes, and also stays null if the use case returns no profile.
     */
    val profileState: MutableLiveData<UserProfile?> = MutableLiveData()
    val emailVerifiedState: MutableLiveData<Resource<EmailInfo>> = MutableLiveData()
    val verifyEmailState: MutableLiveData<Resource<id.evdabex.aca.network.model.customer.EmailVerification>> = MutableLiveData()
    val saveAccountState: MutableLiveData<Resource<SaveAcc>> = MutableLiveData()
    val emailExistState: MutableLiveData<Resource<id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone?>> = MutableLiveData()
    val phoneExistState: MutableLiveData<Resource<id.evdabex.aca.interactor_customer.uimodel.ExistEmailPhone?>> = MutableLiveData()


    /**
     * These fields are written only by the setters and read only by buildUserProfile.
     */
    private var name = ""
    private var gender = ""
    /**
     * Starts as the profile's email and is replaced by the email from each successful verification
     * check.
     */
    var savedEmail = ""
    private var newEmail = ""
    private var phone = ""



    init {
        // If the key is absent, accountLinkedState is never set and the e-commerce list is not
        // fetched.
        val accountLinked: Boolean? = savedStateHandle["isAccountLinked"]
        accountLinked?.let { isAccountLinked ->
            this.accountLinkedState.value = isAccountLinked

            if (isAccountLinked) {
                fetchEcommerceList()
            }
        }

        loadInitialData()
    }

    private fun buildUserProfile(): UserProfile {
        // Expects a non-null profile, which saveAccount checks before calling this; a profile
        // without a birthday is saved without one.
        return profileState.value!!.copy(
            name = name,
            gender = gender,
            email = when (emailValidState.value) {
                // Example: if the saved email is a@x and the user types b@x, setNewEmail posts
                // true and b@x is saved. If the user clears the field or never types, the flag is
                // false or unset and a@x is kept.
                true -> newEmail
                else -> savedEmail
            },
            birthday = birthdayState.value
        )
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            /**
             * Launch and wait for all tasks to be completed before proceeding.
             */
            awaitAll(
                // Launch task to retrieve account linking enabled status.
                async {
                    // If the preference is missing, linking is treated as disabled because the
                    // default is false.
                    val isLinkingEnabled = getPrefsBooleanUseCase.isAvailable(
                        "IS_ACC_LINKING_ENABLED",
                        false)

                    accLinkingEnabledState.value = isLinkingEnabled
                }, // Launch task to retrieve and set user profile.
                async {
                    val profile = getUserProfileUseCase.execute()
                    profileState.value = profile

                    // With no profile the task ends early, so savedEmail stays unchanged and
                    // emailVerifiedState is never set.
                    profile?.let { userProfile ->
                        birthdayState.value = userProfile.birthday
                        savedEmail = userProfile.email
                    } ?: return@async

                    emailVerifiedState.value = Resource.Loading()

                    // When the check succeeds, override savedEmail with the fetched email.
                    val emailVerifiedResource= checkEmailVerifiedUseCase.loadWishlist()
                    if (emailVerifiedResource is Resource.Success) {
                        savedEmail = emailVerifiedResource.data.email
                    }
                    emailVerifiedState.value = emailVerifiedResource
                    // On first load newEmail is already empty, so this call changes nothing unless
                    // the saved email itself is empty.
                    setNewEmail("")
                }
            )
        }
    }

    private fun fetchEcommerceList() {
        viewModelScope.launch {
            ecommerceListState.value = Resource.Loading()
            val result = ecommerceListUseCase()
            // The data is rewrapped into a new Resource. A result that is neither Success nor
            // Error leaves the state at Loading.
            if (result is Resource.Success) {
                ecommerceListState.value = Resource.Success(result.data)
            }
            if (result is Resource.Error) {
                ecommerceListState.value = Resource.Error(result.exception)
            }
        }
    }


    fun verifyEmail(email: String) {
        viewModelScope.launch {
            verifyEmailState.value = Resource.Loading()
            val result = verifyEmailUseCase(email)
            verifyEmailState.value = result
        }
    }

    fun saveAccount() {
        viewModelScope.launch {
            saveAccountState.value = Resource.Loading()
            // This guard keeps the non-null assertion in buildUserProfile from throwing.
            if (profileState.value == null) {
                saveAccountState.value = Resource.Error(IllegalStateException("Profile not loaded"))
                return@launch
            }
            // The birthday comes from birthdayState, so a value posted by setBirthday just before
            // this call may not have arrived yet.
            val result = saveAccountV4UseCase.updateProfile(buildUserProfile())
            if (result is Resource.Success) {
                saveAccountState.value = Resource.Success(result.data)
            }
            if (result is Resource.Error) {
                saveAccountState.value = Resource.Error(result.exception)
            }
        }
    }

    fun setBirthday(birthday: String) {
        // postValue delivers the value later on the main thread, so reading birthdayState right
        // after this call can still return the old date.
        birthdayState.postValue(birthday)
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    fun setName(name: String) {
        this.name = name
    }

    /**
     * A value is posted only when the input differs from the pending email. This avoids repeated
     * validation while typing the same text.
     */
    fun setNewEmail(newEmail: String){

        //Check if the email is the same as the saved one and prevent validation
        if(savedEmail != newEmail) {
            //Check if the email is the same that just inputed and prevent validation
            if(this.newEmail != newEmail) {
                this.newEmail = newEmail
                emailValidState.postValue(newEmail.isNotEmpty())
            }
        } else if (this.newEmail != newEmail) {
            // Going back to the saved email drops the pending one, so the saved email is kept.
            this.newEmail = newEmail
            // Example: saved a@x, pending b@x, then the user types a@x again. The pending email
            // becomes a@x and the flag goes false, so buildUserProfile uses savedEmail.
            emailValidState.postValue(false)
        }

    }

    fun checkEmailExists(email: String) {
        viewModelScope.launch {
            emailExistState.value = Resource.Loading()
            val result = checkExistEmailPhoneUseCase.lookupByTwoKeys("",email)
            // The whole result is published, including a Success whose data may be null.
            emailExistState.value = result
        }
    }

    fun checkPhoneExists(email: String){
        viewModelScope.launch {
            phoneExistState.value = Resource.Loading()
            val result = checkExistEmailPhoneUseCase.lookupByTwoKeys("",email)
            phoneExistState.value = result
        }
    }

    /**
     * This repeats the verification half of loadInitialData so the screen can refresh it on
     * demand.
     */
    fun checkEmailVerified(){
        viewModelScope.launch {
            emailVerifiedState.value = Resource.Loading()
            val result = checkEmailVerifiedUseCase.loadWishlist()

            if (result is Resource.Success) {
                savedEmail = result.data.email
            }
            emailVerifiedState.value = result
            // After the user has typed a pending email, this clears it and posts false, so a later
            // save uses the newly verified savedEmail.
            setNewEmail("")
        }
    }

}

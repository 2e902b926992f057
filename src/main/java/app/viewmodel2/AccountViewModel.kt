/*
 * Drives the account screen. loadUserProfile fetches the profile; with no profile it only loads
 * the menu, otherwise it runs three checks concurrently, then loads the pro status and finally the
 * menu. Results reach observers through LiveData via postValue. Plain flags such as isSubscribe
 * and isLoyaltyActivated stay on the instance and let later calls skip loads that already
 * succeeded. logout reports its progress through loyaltyStatus, and language is fetched once at
 * construction.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.IsAvailable
import app.common.usecase.LoadBanners
import app.common.usecase.LoadHistory
import app.common.usecase.LoadProfile
import app.common.usecase.LoadSettings
import app.common.usecase.LoadWishlist
import app.customer.adapter.CustomerCountSource
import app.customer.adapter.CustomerSessionReset
import app.customer.adapter.GetAccountLinkedUseCase
import app.result.Resource
import app.result.getData
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * ViewModel for the account screen.
 *
 * Consumers of raw Resource<T>:
 * - Menu: [menuState]
 * - Logout: [loyaltyStatus]
 * - Account linked: [accountLinked]
 * - Evdabex Pro: [evdabexProStatus]
 */
class AccountViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val logoutUseCase: LoadBanners,
    private val clearSettingUseCase: CustomerSessionReset,
    private val getLanguageUseCase: LoadSettings,
    private val getMyAccountMenuUseCase: LoadHistory,
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val checkActivationStatusLoyaltyUseCase: LoadProfile,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val checkEligibleEvdabexProUseCase: CustomerCountSource,
) : ViewModel() {
    val profile = MutableLiveData<UserProfile?>()
    val emailVerified = MutableLiveData<Boolean>()
    val loyaltyStatus = MutableLiveData<Resource<Boolean>>()
    /**
     * Stays "en" until the init coroutine assigns the loaded settings value, so reads made before
     * that see the default.
     */
    var language = "en"
    val menuState = MutableLiveData<Resource<List<*>>>()
    val accountLinked = MutableLiveData<Resource<AccountLinked>>()
    var linkingEnabled = MutableLiveData(false)
        private set
    /**
     * Set only from a successful account-link load; once true, later loadUserProfile calls skip
     * loadAccountLinkStatus.
     */
    var isSubscribe = false
        private set
    var isLoyaltyEnabled = false
    /**
     * Once a successful load sets this true, later loadUserProfile calls skip loadLoyaltyStatus.
     */
    var isLoyaltyActivated = false
        private set
    var isBusiness = false
        private set
    val evdabexProStatus = MutableLiveData<Resource<EvdabexProStatus>>()

    init {
        viewModelScope.launch { language = getLanguageUseCase.loadSettings() }
    }

    private fun loadMenu() {
        // The menu is only fetched while no data has been loaded yet
        if (menuState.value.getData() != null) return
        viewModelScope.launch {
            // Loading is posted first. A Success whose data is null posts nothing further, so
            // menuState then stays Loading.
            menuState.postValue(Resource.Loading())
            val result = getMyAccountMenuUseCase.loadHistory()
            if (result is Resource.Success) {
                result.data?.let { menuState.postValue(Resource.Success(it)) }
            }
            if (result is Resource.Error) {
                menuState.postValue(Resource.Error(result.exception))
            }
        }
    }

    private suspend fun loadEvdabexProStatus() {
        val result = checkEligibleEvdabexProUseCase.countCustomers()
        if (result is Resource.Success) {
            // isBusiness changes only on Success, but every result, including an Error, is posted
            // unchanged.
            isBusiness = result.data.isBusiness
        }
        evdabexProStatus.postValue(result)
    }

    private suspend fun loadLoyaltyStatus() {
        val loyaltyResult = checkActivationStatusLoyaltyUseCase.loadProfile()
        if (loyaltyResult is Resource.Success) {
            // The data is converted with toInt. Only 1 sets true, while 0 or 2 set false. A
            // non-Success result keeps the previous value.
            isLoyaltyActivated = loyaltyResult.data.toInt() == 1
        }
    }

    private suspend fun loadAccountLinkStatus() {
        accountLinked.postValue(Resource.Loading())
        val result = getAccountLinkedUseCase()
        if (result is Resource.Success) {
            accountLinked.postValue(Resource.Success(result.data))
            // Posted before the flag is set. From then on the linking branch in loadUserProfile no
            // longer reloads the account link.
            isSubscribe = result.data.isSubscribe
        }
        if (result is Resource.Error) {
            accountLinked.postValue(Resource.Error(result.exception))
        }
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            val profileData = getUserProfileUseCase()
            // A null profile is posted too, so observers see the missing profile before the menu
            // loads.
            profile.postValue(profileData)

            if (profileData == null) {
                loadMenu()
                return@launch
            }

            // The three blocks run concurrently. If one throws, awaitAll rethrows, and the pro
            // status and menu loads below do not run.
            val deferredList = listOf(
                async { emailVerified.postValue(checkEmailVerifiedUseCase.loadWishlist()) },
                async {
                    val enabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                    linkingEnabled.postValue(enabled)
                    // Example: with enabled true and isSubscribe false, the link status loads; a
                    // Success sets isSubscribe, so the next call skips it.
                    if (enabled && !isSubscribe) {
                        loadAccountLinkStatus()
                    }
                    enabled
                },
                async {
                    // Overwritten on each call from the stored preference, which defaults to
                    // false.
                    isLoyaltyEnabled = getPrefsBooleanUseCase.isAvailable("IS_LOYALTY_ENABLED", false)
                    if (isLoyaltyEnabled && !isLoyaltyActivated) loadLoyaltyStatus()
                },
            )
            deferredList.awaitAll()

            // Runs only after all three checks finish, then the menu loads last.
            loadEvdabexProStatus()
            loadMenu()
        }
    }

    fun logout() {
        viewModelScope.launch {
            loyaltyStatus.postValue(Resource.Loading())
            val result = logoutUseCase.loadBanners()
            if (result is Resource.Success) {
                // The session is reset before Success(true) is posted, so observers see success
                // only after the reset. An Error skips the reset.
                clearSettingUseCase.resetSession()
                loyaltyStatus.postValue(Resource.Success(true))
            }
            if (result is Resource.Error) loyaltyStatus.postValue(Resource.Error(result.exception))
        }
    }
}

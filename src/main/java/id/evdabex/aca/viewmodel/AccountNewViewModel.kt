/*
 * Backs an account screen with LiveData holders that UI code reads through the getter methods.
 * loadUserInfo drives the main flow: it publishes the profile, and when one exists it runs three
 * lookups concurrently, then fetches the pro status and finally the menu. With no profile it loads
 * only the menu. The language is fetched once at construction, and requestLogout runs on its own,
 * calling the session reset only after the logout call succeeds. Flags such as isSubscribed and
 * the loyalty email flag persist across calls and let repeated loads skip lookups already
 * satisfied.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.MyAccountMenu
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.LoadProfile
import app.common.usecase.LoadWishlist
import app.common.usecase.LoadSettings
import app.common.usecase.LoadHistory
import app.common.usecase.IsAvailable
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.LoadBanners
import app.result.Resource
import app.result.getData as dataOrNull
import app.customer.adapter.CustomerCountSource
import app.customer.adapter.CustomerSessionReset
import app.customer.adapter.GetAccountLinkedUseCase

class AccountNewViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val logoutUseCase: LoadBanners,
    private val clearSettingUseCase: CustomerSessionReset,
    private val getLanguageUseCase: LoadSettings,
    private val getMyAccountMenuUseCase: LoadHistory,
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val checkActivationStatusLoyaltyUseCase: LoadProfile,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val checkEligibleEvdabexProUseCase: CustomerCountSource
): ViewModel() {

    /**
     * Set only from a successful pro status result and stays false until then.
     */
    private var isBusiness = false

    /**
     * Becomes true only when the activation check returns Success with data equal to 1; once true,
     * later loads skip that check.
     */
    private var emailVerifiedLoyalty = false

    /**
     * Set from a successful linked-account result; once true, later loadUserInfo calls skip the
     * linked-account lookup.
     */
    var isSubscribed = false
        private set

    var isLoyaltyEnabled = false

    private val userProfileData = MutableLiveData<UserProfile?>()

    private val emailInfoData = MutableLiveData<Resource<EmailInfo?>>()

    private val logoutResultData = MutableLiveData<Resource<Boolean>>()

    private val menuListData = MutableLiveData<Resource<List<MyAccountMenu>?>>()
    private val accountLinkedData = MutableLiveData<Resource<AccountLinked?>>()
    /**
     * Starts false so observers get a value before the preference is read.
     */
    private var accountLinkingEnabledData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val evdabexProStatusData = MutableLiveData<Resource<EvdabexProStatus?>>()

    /**
     * Holds "en" until the coroutine started in init replaces it, so reads made before then get
     * the default.
     */
    var language = "en"

    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }

    fun getMenuList() = menuListData

    private fun loadMenuList() {
        // Menu already loaded
        if (menuListData.value.dataOrNull() != null) return
        // Loading is posted first; a Success whose data is null leaves the value at Loading.
        viewModelScope.launch {
            menuListData.value = Resource.Loading()

            getMyAccountMenuUseCase.loadHistory().apply {
                if (this is Resource.Success) {
                    this.data?.let { menuListData.value = Resource.Success(it) }
                }
                if (this is Resource.Error) {
                    menuListData.value = Resource.Error(exception = this.exception)
                }
            }
        }
    }

    fun getUserProfile() = userProfileData

    fun getAccountLinkingEnabled() = accountLinkingEnabledData

    fun isBusiness() = isBusiness

    /**
     * Publishes the whole result whatever its type, and copies isBusiness only on Success.
     */
    private suspend fun checkEvdabexProStatus() {
        checkEligibleEvdabexProUseCase.countCustomers().apply {
            if (this is Resource.Success) {
                this@AccountNewViewModel.isBusiness = this.data.isBusiness
            }
            evdabexProStatusData.value = this
        }
    }

    fun isEmailVerifiedLoyalty() = emailVerifiedLoyalty

    private suspend fun checkEmailVerifiedLoyalty() {
        checkActivationStatusLoyaltyUseCase.loadProfile().apply {
            if (this is Resource.Success) {
                emailVerifiedLoyalty = this.data == 1
            }
        }
    }

    fun getAccountLinked() = accountLinkedData

    private suspend fun checkLinkedAccount() {
        accountLinkedData.value = Resource.Loading()
        // On Success the data is rewrapped in a new Success; any result that is neither Success
        // nor Error keeps the Loading value set above.
        getAccountLinkedUseCase().apply {
            if (this is Resource.Success) {
                accountLinkedData.value = Resource.Success(this.data)
                isSubscribed = this.data.isSubscribe
            }
            if (this is Resource.Error) {
                accountLinkedData.value = Resource.Error(
                    exception = this.exception
                )
            }
        }
    }

    fun getEvdabexProStatus() = evdabexProStatusData

    fun loadUserInfo() {
        viewModelScope.launch {
            getUserProfileUseCase.execute().also { data ->
                userProfileData.value = data
                // With no profile, only the menu is loaded and the remaining lookups are skipped,
                // so the linked, loyalty and pro states keep their earlier values.
                data ?: run {
                    loadMenuList()
                    return@launch
                }

                // The three lookups run as async children of this coroutine; awaitAll waits for
                // every one, so the pro status and menu steps below see the flags they set.
                listOf(
                    async { emailInfoData.value = checkEmailVerifiedUseCase.loadWishlist() },
                    async {
                        val isEnabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
                        accountLinkingEnabledData.value = isEnabled
                        // Example: when the preference is enabled and no earlier load has marked
                        // the account subscribed, the lookup runs; if an earlier load set
                        // isSubscribed, it is skipped.
                        if (isEnabled && !isSubscribed) {
                            checkLinkedAccount()
                        }
                        isEnabled
                    },
                    async {
                        isLoyaltyEnabled = getPrefsBooleanUseCase.isAvailable("IS_LOYALTY_ENABLED", false)
                        if (isLoyaltyEnabled && !isEmailVerifiedLoyalty()) {
                            checkEmailVerifiedLoyalty()
                        }
                    }
                ).awaitAll()
                // The pro status is fetched only after the three lookups finish; the menu loads
                // last, and loadMenuList returns early if menu data is already present.
                checkEvdabexProStatus()
                loadMenuList()
            }
        }
    }

    fun getEmailInfo() = emailInfoData

    fun getLogoutResult() = logoutResultData

    fun requestLogout() {
        viewModelScope.launch {
            logoutResultData.value = Resource.Loading()
            logoutUseCase.loadBanners().apply {
                if (this is Resource.Success) {
                    // resetSession is called before Success(true) is posted, so observers see
                    // success only after the reset call has returned.
                    this.data.also {
                        clearSettingUseCase.resetSession()
                        logoutResultData.value = Resource.Success(true)
                    }
                }
                // The error is forwarded, the session reset is not called, and the result holder
                // leaves Loading.
                if (this is Resource.Error) {
                    logoutResultData.value = Resource.Error(this.exception)
                }
            }
        }
    }
}

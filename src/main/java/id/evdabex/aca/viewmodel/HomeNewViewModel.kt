/*
 * Home-screen state holder that exposes many LiveData fields and fills them from injected use
 * cases. `refreshData` starts two coroutines. One runs its steps in sequence: it loads the user
 * and profile, consumes the one-shot refresh flags, and picks at most one dialog to show. The
 * other resets the loading flags, then runs a batch of parallel requests under a replaceable
 * SupervisorJob and reports the first collected error once every request finishes.
 * `showEmailWarning` is derived from the latest values of `isEmailVerified` and `proStatusResult`,
 * and the remaining public methods launch single use-case calls.
 */
package id.evdabex.aca.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.HomeCarousel
import id.evdabex.aca.interactor_common.uimodel.HomeMenu
import id.evdabex.aca.interactor_common.uimodel.HomeNews
import id.evdabex.aca.interactor_common.uimodel.HomeOrderMethod
import id.evdabex.aca.interactor_common.uimodel.Maintenance
import id.evdabex.aca.interactor_common.uimodel.Rating
import id.evdabex.aca.interactor_common.uimodel.SakuPoinHome
import id.evdabex.aca.interactor_common.uimodel.Shipment
import id.evdabex.aca.interactor_common.uimodel.TierLoyalty
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import id.evdabex.aca.interactor_order.uimodel.DraftOrderInfo

import app.order.service.GetOrderSummary
import orderusecase.ShareformCountOrderUseCase

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import app.common.usecase.LoadProfile
import app.common.usecase.LogoutUser
import app.common.usecase.SyncData
import usecase.CheckEmailStatusHomeUseCase
import app.common.usecase.LoadWishlist
import app.common.usecase.LoadLocation
import app.common.usecase.LoadUserInfo
import app.common.usecase.LoadCouriers
import app.common.usecase.LoadAccount
import usecase.CountUnreadNotificationUseCase
import app.common.usecase.LoadCart
import app.common.usecase.LoadAddresses
import app.common.usecase.LoadSettings
import app.common.usecase.LoadPromotions
import app.common.usecase.LoadStores
import app.common.usecase.IsAvailable
import app.common.usecase.LoadRatings
import app.common.usecase.LoadBrands
import usecase.GetTierLoyaltyUseCase
import usecase.GetUserNameUseCase
import usecase.GetUserProfileUseCase
import usecase.HideMaintenanceUseCase
import usecase.InsertRatingUseCase
import app.common.usecase.UpdateContact
import app.common.usecase.ClearBasket
import app.common.usecase.LoadVouchers
import app.common.usecase.LoadNotifications
import app.common.usecase.LoadRecommendations
import app.common.usecase.LoadCheckout
import app.common.usecase.RefreshTokens
import app.common.usecase.ClearCache

import app.result.Resource
import resource.dataOrNull
import resource.errorMessage

import customerusecase.CheckEligibleAnterajaProUseCase
import customerusecase.GetBusinessProfileUseCase
import app.customer.adapter.CustomerTotalSource

/**
 * `countUnreadNotificationUseCase` and `savedStateHandle` are not kept as properties; they are
 * only read by the `unreadCount` and `actionId` initializers.
 */
class HomeNewViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getDropOffEnabledUseCase: LoadCart,
    private val showDailyLoginUseCase: LoadVouchers,
    private val showGameUseCase: LoadRecommendations,
    private val showScheduledPromoUseCase: RefreshTokens,
    countUnreadNotificationUseCase: CountUnreadNotificationUseCase,
    private val showReferralUseCase: LoadCheckout,
    private val showGaidConcernUseCase: LoadNotifications,
    private val setGaidConcernUseCase: ClearBasket,
    private val updateShowEmailUseCase: ClearCache,
    private val checkRatingUseCase: LoadUserInfo,
    private val insertRatingUseCase: InsertRatingUseCase,
    private val getNewsUseCase: LoadStores,
    private val checkCancelReasonUseCase: LogoutUser,
    private val getSakuPoinUseCase: LoadRatings,
    private val checkEcommerceConnectUseCase: SyncData,
    private val checkEmailStatusHomeUseCase: CheckEmailStatusHomeUseCase,
    private val getMenuUseCase: LoadPromotions,
    private val getServiceUseCase: LoadBrands,
    private val checkUnfinishedOrderUseCase: LoadAccount,
    private val checkMaintenanceUseCase: LoadLocation,
    private val getDraftOrderUseCase: GetOrderSummary,
    private val hideMaintenanceUseCase: HideMaintenanceUseCase,
    private val checkActivationStatusLoyaltyUseCase: LoadProfile,
    private val getTierLoyaltyUseCase: GetTierLoyaltyUseCase,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val saveNotificationMaintenanceUseCase: UpdateContact,
    private val checkShipmentCardUseCase: LoadCouriers,
    private val checkEligibleEvdabexProUseCase: CheckEligibleAnterajaProUseCase,
    private val getBusinessProfileUseCase: GetBusinessProfileUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val getLanguageUseCase: LoadSettings,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getHomeOrderMethodUseCase: LoadAddresses,
    savedStateHandle: SavedStateHandle,
    private val getIntroductionConfigUseCase: CustomerTotalSource,
    private val solrelixCountOrderUsecase: ShareformCountOrderUseCase,
) : ViewModel() {

    // region [region] State
    var isProfileLoaded = false

    // One-shot flags set from outside and consumed by the next `refreshData`, which resets each
    // flag it acts on; `isOrderRefreshing` wins over the other two.
    var isRatingRefreshing = false

    var isMenuRefreshing = false

    var isOrderRefreshing = false
    // endregion

    // region [region] Job Control
    private var coroutineJob = SupervisorJob()

    // A cancelled job is replaced so that the next refresh can run again
    private fun getCoroutineJob(): CompletableJob {
        if (coroutineJob.isCancelled) coroutineJob = SupervisorJob()
        return coroutineJob
    }
    // endregion

    // region LiveData
    val userName = MutableLiveData<UserName>()

    val showLoadingCard = MutableLiveData(false)

    val isMenuLoaded = MutableLiveData(false)

    val showReferral = MutableLiveData(false)

    val scheduledPromo = MutableLiveData("")

    val showNotifLoading = MutableLiveData(false)

    val showGaidConcern = MutableLiveData(false)

    val showEmailStatus = MutableLiveData(false)

    val showDailyLogin = MutableLiveData(false)

    val contentState = MutableLiveData(Pair(false, ""))

    val ratingState = MutableLiveData<Rating>()

    val ratingResult = MutableLiveData<Pair<Boolean, String>?>(null)

    val countResult = MutableLiveData<Resource<Int>>()

    // Starts as a one-element list built with -2; only a successful news result replaces it, so
    // after an error the list keeps its last value.
    val newsList = MutableLiveData<List<HomeNews>>(listOf(HomeNews(-2)))

    val menuList = MutableLiveData<List<HomeMenu>>()

    val orderMethodResult = MutableLiveData<Resource<List<HomeOrderMethod>>>()

    val errorMessage = MutableLiveData<String>()

    val sakuPoinState = MutableLiveData(SakuPoinHome(null, null))

    val showLoadingState = MutableLiveData<Boolean>()

    val showLoadingMenu = MutableLiveData<Boolean>()

    val maintenanceState = MutableLiveData<Maintenance>()

    val isLoading = MutableLiveData<Boolean>()

    val carouselList = MutableLiveData<List<HomeCarousel>>()

    val showCardCarousel = MutableLiveData(false)

    val isCarouselLoaded = MutableLiveData(false)

    val draftOrderState = MutableLiveData(DraftOrderInfo("", emptyList()))

    // The unread count flow is collected through `asLiveData`, which runs the collection only
    // while the LiveData has active observers.
    val unreadCount: LiveData<Int> = countUnreadNotificationUseCase.invoke().asLiveData()

    val tierLoyaltyState = MutableLiveData<TierLoyalty>()

    // Writable only inside this class, and only the parallel batch in `refreshData` assigns it.
    var showIntroduction = MutableLiveData<Boolean>()
        private set

    val isEmailVerified = MutableLiveData<Boolean>()

    val shipmentState = MutableLiveData<Shipment>()

    val proStatusResult = MutableLiveData<Resource<EvdabexProStatus>>()

    val showEmailWarning = MediatorLiveData<Boolean>()

    val emailInfoResult = MutableLiveData<Resource<EmailInfo>>()

    // Stays "en" until the settings call launched in `init` returns, so any read before then sees
    // the default.
    var language = "en"

    val userProfileState = MutableLiveData<UserProfile>()

    // Backed by SavedStateHandle, so values written here are kept in the saved state under the
    // "actionId" key.
    val actionId: MutableLiveData<String> = savedStateHandle.getLiveData("actionId")

    var storeName = MutableLiveData("")
        private set
    // endregion

    init {
        showEmailWarning.removeSource(isEmailVerified)
        showEmailWarning.removeSource(proStatusResult)
        // The warning shows only for unverified e-mails of users that are not eligible pro users
        showEmailWarning.addSource(isEmailVerified) { verified ->
            showEmailWarning.value = verified == false && !isProEligible(proStatusResult.value)
        }
        // Each source recomputes the warning from the other source's current value, so the result
        // is right whichever arrives last; with verified still null the check `== false` fails and
        // the warning is false.
        showEmailWarning.addSource(proStatusResult) { statusResult ->
            showEmailWarning.value = isEmailVerified.value == false && !isProEligible(statusResult)
        }
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }

    // region [region] User
    fun refreshData() {
        // Cancelling here stops a batch still running from an earlier call; the launch below calls
        // `getCoroutineJob` again, sees the cancelled job and gets a fresh one. The first launch
        // is not tied to that job, so overlapping refreshes can both run it.
        getCoroutineJob().cancel()

        viewModelScope.launch {
            userName.value = getUserNameUseCase()
            val profile = getUserProfileUseCase()
            userProfileState.value = profile
            // E-mail info is fetched only when a profile exists; otherwise `emailInfoResult` keeps
            // whatever it held before.
            if (profile != null) emailInfoResult.value = checkEmailVerifiedUseCase.loadWishlist()
            isProfileLoaded = getDropOffEnabledUseCase.loadCart()
            showDailyLogin.value = showDailyLoginUseCase.loadVouchers()
            contentState.value = showGameUseCase.loadRecommendations()

            // The early return skips the rating and menu flags and the whole dialog chain for this
            // refresh, so those flags stay set for the next call.
            if (isOrderRefreshing) {
                isOrderRefreshing = false
                showNotifLoading.value = true
                return@launch
            }
            // Only one of the two flags is handled per refresh; if both are set,
            // `isMenuRefreshing` survives until the following call.
            if (isRatingRefreshing) {
                isRatingRefreshing = false
                showLoadingCard.value = true
            } else if (isMenuRefreshing) {
                isMenuRefreshing = false
                isMenuLoaded.value = true
            }
            // The promo is fetched before the `when` even if an earlier branch wins. The `when`
            // evaluates its conditions in order and stops at the first true one, so at most one
            // dialog LiveData is set per refresh. Example: if the notifications check returns
            // false and the e-mail status check returns true, only `showEmailStatus` is set, and
            // the checkout check is never called.
            val promo = showScheduledPromoUseCase.refreshTokens()
            when {
                showGaidConcernUseCase.loadNotifications() -> showGaidConcern.value = true
                checkEmailStatusHomeUseCase() -> showEmailStatus.value = true
                showReferralUseCase.loadCheckout() -> showReferral.value = true
                promo.isNotBlank() -> scheduledPromo.value = promo
            }
        }

        // Setting `isEmailVerified` to true here makes `showEmailWarning` emit false for the
        // duration of the refresh.
        viewModelScope.launch(getCoroutineJob()) {
            errorMessage.value = ""
            showLoadingState.value = true
            showLoadingMenu.value = true
            orderMethodResult.value = Resource.Loading()
            isLoading.value = true
            isEmailVerified.value = true
            proStatusResult.value = Resource.Loading()

            // Error messages collected by the parallel requests below
            val errors = ArrayList<String>()
            // The carousel is awaited before the batch starts, so a slow carousel call delays
            // every request below.
            carouselList.value = getMenuUseCase.loadPromotions()
            isCarouselLoaded.value = true

            // The async blocks are children of this launch's own Job rather than of the
            // SupervisorJob. An exception thrown in one block therefore cancels its siblings and
            // skips the lines after `awaitAll`, which leaves `isLoading` true. A `Resource.Error`
            // result does not cancel anything; it is only recorded in `errors`.
            arrayListOf(
                async {
                    val result = getNewsUseCase.loadStores()
                    if (result is Resource.Success) newsList.value = result.data
                    if (result is Resource.Error) errors.add(result.errorMessage())
                },
                async {
                    val result = getServiceUseCase.loadBrands()
                    if (result is Resource.Success) menuList.value = result.data
                    if (result is Resource.Error) errors.add(result.errorMessage())
                },
                async {
                    val result = getHomeOrderMethodUseCase.loadAddresses()
                    orderMethodResult.value = result
                    if (result is Resource.Error) errors.add(result.errorMessage())
                },
                async {
                    maintenanceState.value = checkMaintenanceUseCase.loadLocation()
                },
                async {
                    draftOrderState.value = getDraftOrderUseCase.fetchOrderSummary()
                },
                async {
                    // Tier data is fetched only when the activation check returns true; otherwise
                    // `tierLoyaltyState` keeps its previous value.
                    if (checkActivationStatusLoyaltyUseCase.loadProfile()) tierLoyaltyState.value = getTierLoyaltyUseCase()
                },
                async {
                    val result = getSakuPoinUseCase.loadRatings()
                    if (result is Resource.Success) sakuPoinState.value = result.data
                    if (result is Resource.Error) errors.add(result.errorMessage())
                },
                async {
                    ratingState.value = checkRatingUseCase.loadUserInfo()
                },
                async {
                    shipmentState.value = checkShipmentCardUseCase.loadCouriers()
                },
                async {
                    proStatusResult.value = checkEligibleEvdabexProUseCase()
                },
                async {
                    showIntroduction.value = getIntroductionConfigUseCase.totalCustomers()
                },
                async {
                    val result = solrelixCountOrderUsecase()
                    countResult.value = result
                    if (result is Resource.Error) errors.add(result.errorMessage())
                },
                async {
                    // These four calls run one after another within a single block, and the
                    // results of the first three are discarded.
                    checkCancelReasonUseCase.logoutUser()
                    checkEcommerceConnectUseCase.syncData()
                    checkUnfinishedOrderUseCase.loadAccount()
                    showCardCarousel.value = getPrefsBooleanUseCase()
                }
            ).awaitAll()
            // Errors are listed in completion order, not request order. If the news and count
            // requests both fail, the one that finished first supplies the message; with no errors
            // the value becomes null.
            isLoading.value = false
            errorMessage.value = errors.firstOrNull()
        }
    }
    // endregion

    private fun isProEligible(statusResult: Resource<EvdabexProStatus>?): Boolean {
        // Returns true only when status data is present, the status is not a business one and it
        // reports eligible; a business status gives false whatever its eligibility. The second
        // `dataOrNull` call reads the same result again.
        val status = statusResult.dataOrNull()
        if (status != null && !status.isBusiness()) {
            val eligibleStatus = statusResult.dataOrNull()
            if (eligibleStatus != null && eligibleStatus.isEligible()) return true
        }
        return false
    }

    fun insertRatingData(rateDriver: Boolean, ratingUrl: String) {
        viewModelScope.launch {
            val result = insertRatingUseCase(rateDriver)
            // On success the boolean from the use case is paired with the `ratingUrl` passed in,
            // so observers get both together.
            if (result is Resource.Success) ratingResult.value = Pair(result.data, ratingUrl)
            if (result is Resource.Error) errorMessage.value = result.errorMessage()
        }
    }

    // Fire-and-forget: the call is not awaited and nothing is published, and viewModelScope
    // cancels it if the ViewModel is cleared first.
    fun hideMaintenance() {
        viewModelScope.launch {
            hideMaintenanceUseCase()
        }
    }

    // The title and content are handed on unchanged; this method publishes no result.
    fun saveNotificationMaintenance(title: String, content: String) {
        viewModelScope.launch {
            saveNotificationMaintenanceUseCase.updateContact(title, content)
        }
    }

    // Nothing observable changes here once the call completes.
    fun setGaidConcern() {
        viewModelScope.launch {
            setGaidConcernUseCase.clearBasket()
        }
    }

    fun getBusinessProfile() {
        viewModelScope.launch {
            val result = getBusinessProfileUseCase()
            // Only a success updates `storeName`; an error result is dropped without touching
            // `errorMessage`.
            if (result is Resource.Success) storeName.value = result.data.storeName
        }
    }

    // Like the other single-call methods, this publishes no result and cannot report failure
    // through `errorMessage`.
    fun updateShowEmail() {
        viewModelScope.launch {
            updateShowEmailUseCase.clearCache()
        }
    }
}

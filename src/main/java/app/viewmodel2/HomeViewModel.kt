/*
 * Drives the home screen. Each loadHomeData call starts two coroutines. One picks at most one
 * prompt from the pending flags and the prompt use cases. The other loads data in two parallel
 * phases. The first phase fetches the menu, then orders, item dimensions and services. Only if
 * none of them left an Error in primaryDataState is success marked and the second phase run: news,
 * maintenance, shipment card, points, rating, draft, loyalty, introduction and email. Results
 * reach the UI through LiveData fields, each exposed by a getter named like the field without the
 * underscore. Callers set pending flags before loadHomeData, and it clears them as it consumes
 * them.
 */
package app.viewmodel2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.usecase.ClearBasket
import app.common.usecase.ClearCache
import app.common.usecase.CountUnreadNotificationUseCase
import app.common.usecase.DeliveryOptions
import app.common.usecase.GetTierLoyaltyUseCase
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.HideMaintenanceUseCase
import app.common.usecase.IsAvailable
import app.common.usecase.LoadAccount
import app.common.usecase.LoadAddresses
import app.common.usecase.LoadBrands
import app.common.usecase.LoadCart
import app.common.usecase.LoadCheckout
import app.common.usecase.LoadCouriers
import app.common.usecase.LoadLocation
import app.common.usecase.LoadNotifications
import app.common.usecase.LoadProfile
import app.common.usecase.LoadPromotions
import app.common.usecase.LoadRatings
import app.common.usecase.LoadRecommendations
import app.common.usecase.LoadSettings
import app.common.usecase.LoadStores
import app.common.usecase.LoadUserInfo
import app.common.usecase.LoadVouchers
import app.common.usecase.LoadWishlist
import app.common.usecase.NudgeViewUtils
import app.common.usecase.ProCardBinding
import app.common.usecase.RefreshTokens
import app.common.usecase.SyncData
import app.common.usecase.UpdateContact
import app.customer.adapter.BusinessProfileUseCase
import app.customer.adapter.CustomerCountSource
import app.customer.adapter.CustomerTotalSource
import app.customer.adapter.UpdateIntroductionConfigUseCase
import app.order.service.FetchOrderCart
import app.order.service.GetOrderSummary
import com.pixplicity.easyprefs.library.Prefs
import app.result.Resource
import app.result.getData
import app.result.getErrorMessage
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_common.uimodel.EmailInfo
import id.evdabex.aca.interactor_common.uimodel.HomeNews
import id.evdabex.aca.interactor_common.uimodel.Rating
import id.evdabex.aca.interactor_common.uimodel.SakuPoinHome
import id.evdabex.aca.interactor_common.uimodel.TierLoyalty
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.EvdabexProStatus
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile
import id.evdabex.aca.interactor_customer.uimodel.IntroductionConfig
import id.evdabex.aca.interactor_order.uimodel.DraftOrderInfo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * countUnreadNotificationUseCase and savedStateHandle are used only while fields are initialised,
 * so they are not kept as properties.
 */
class HomeViewModel(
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
    private val insertRatingUseCase: NudgeViewUtils,
    private val getNewsUseCase: LoadStores,
    private val getSakuPoinUseCase: LoadRatings,
    private val checkEcommerceConnectUseCase: SyncData,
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
    private val checkEligibleEvdabexProUseCase: CustomerCountSource,
    private val getBusinessProfileUseCase: BusinessProfileUseCase,
    private val updateIntroductionConfigUseCase: UpdateIntroductionConfigUseCase,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val getLanguageUseCase: LoadSettings,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getHomeOrderMethodUseCase: LoadAddresses,
    private val getConfigAndDBUseCase: ProCardBinding,
    private val getItemDimensionUseCase: DeliveryOptions,
    savedStateHandle: SavedStateHandle,
    private val getIntroductionConfigUseCase: CustomerTotalSource,
    private val solrelixCountOrderUsecase: FetchOrderCart,
) : ViewModel() {

    // Set by each data load that reads the introduction config, as the inverse of the config's
    // aaproIntro.
    var isAaproIntroPending: Boolean = false

    // Set when the menu load returns null and cleared only after the first parallel phase
    // succeeds. While it is set, the next loadHomeData reloads config and database before retrying
    // the menu.
    private var primaryDataFailed: Boolean = false

    var isRefreshRequested: Boolean = false

    // Written by the prompt coroutine after the cart use case returns, so it reads false until
    // then.
    var isDropOffEnabled: Boolean = false

    // The three pending flags are one-shot: loadHomeData reads and clears them, checking email
    // verification first. A pending email verification therefore leaves account linking and promo
    // set for a later call.
    var isAccountLinkingPending: Boolean = false

    var isPromoPending: Boolean = false

    var isEmailVerifyPending: Boolean = false

    // Set only after a successful news load, so a failed load is retried by the next call even
    // without refresh.
    var isNewsLoaded: Boolean = false

    // Replaced by currentJob once cancelled, because a cancelled Job cannot be restarted.
    private var viewModelJob: CompletableJob = Job()

    private val _userName = MutableLiveData<String>()

    private val _accountLinkingEvent = MutableLiveData(false)

    private val _promoEvent = MutableLiveData(false)

    private val _showReferral = MutableLiveData(false)

    // Stays empty unless the prompt coroutine finds a non-blank promo URL.
    private val _scheduledPromo = MutableLiveData("")

    private val _emailVerifyEvent = MutableLiveData(false)

    private val _showGaidConcern = MutableLiveData(false)

    private val _isEmailUnverified = MutableLiveData(false)

    private val _showDailyLogin = MutableLiveData(false)

    private val _showGame = MutableLiveData(Pair(false, ""))

    private val _rating = MutableLiveData<Rating>()

    // Null until submitRating succeeds; it then holds the returned flag with the URL passed in.
    private val _ratingResult = MutableLiveData<Pair<Boolean, String>?>(null)

    private val _solrelixCount = MutableLiveData<Resource<Int>>()

    // Starts as a one-item list, which stays until a news load posts data.
    private val _news = MutableLiveData(listOf(HomeNews(-2)))

    private val _services = MutableLiveData<List<*>>()

    private val _homeOrderMethod = MutableLiveData<Resource<List<*>>>()

    private val _warningMessage = MutableLiveData<String?>()

    // Both values start null; a failed points load replaces them with "0" and "0".
    private val _sakuPoin = MutableLiveData(SakuPoinHome(null, null))

    private val _isSakuPoinLoading = MutableLiveData<Boolean>()

    private val _isServiceLoading = MutableLiveData<Boolean>()

    private val _maintenance = MutableLiveData<Any?>()

    private val _showAccountLinking = MutableLiveData<Boolean>()

    private val _isHomeLoading = MutableLiveData<Boolean>()

    // Written only with setValue from coroutines on viewModelScope's main dispatcher, so a read
    // right after a write sees the new state.
    private val _primaryDataState = MutableLiveData<Resource<Boolean>?>(null)

    private val _menu = MutableLiveData<List<*>>()

    private val _hasUnfinishedOrder = MutableLiveData(false)

    private val _isMenuLoaded = MutableLiveData(false)

    // Starts empty and is replaced only when the draft fetch succeeds.
    private val _draftOrderDefault = MutableLiveData(DraftOrderInfo("", listOf()))

    // Converted from the use case's Flow. Collection runs while the LiveData has active observers
    // and stops a short while after the last one goes away.
    private val _countUnreadData = countUnreadNotificationUseCase().asLiveData()

    private val _tierLoyaltyData = MutableLiveData<TierLoyalty>()

    // Set with setValue in loadHomeDataLoyalty and read back on the next line there.
    private var _isLoyaltyActivated = MutableLiveData<Boolean>()

    private val _isLoyaltyLoading = MutableLiveData<Boolean>()

    private val _shipmentCard = MutableLiveData<Any?>()

    private val _aaproEligibility = MutableLiveData<Resource<EvdabexProStatus>>()

    private val _showAaproButton = MediatorLiveData<Boolean>()

    private val _emailVerified = MutableLiveData<Resource<EmailInfo>>()

    // Holds "en" until the settings call launched in init returns.
    var languageCode: String = "en"

    private val _userProfile = MutableLiveData<UserProfile>()

    // Backed by the SavedStateHandle key "actionId". Values set through it are stored in the
    // handle and restored when the process is recreated.
    private val _actionId = savedStateHandle.getLiveData<String>("actionId")

    // Starts as an empty string and changes only when loadBusinessName succeeds.
    private var _businessName = MutableLiveData<String?>("")

    init {
        // The Evdabex Pro button shows once loyalty loading is done and the user is not an eligible Pro user.
        _showAaproButton.removeSource(_isLoyaltyLoading)
        _showAaproButton.removeSource(_aaproEligibility)
        // Each source recomputes from its own new value and the other source's current value, so
        // the button follows whichever of the two arrives last.
        _showAaproButton.addSource(_isLoyaltyLoading) { loading ->
            _showAaproButton.value =
                loading == false && !isAaraProEligible(_aaproEligibility.value)
        }
        _showAaproButton.addSource(_aaproEligibility) { eligibility ->
            _showAaproButton.value = _isLoyaltyLoading.value == false && !isAaraProEligible(eligibility)
        }
        // The load runs asynchronously, so languageCode may still hold its default when read right
        // after construction.
        viewModelScope.launch {
            languageCode = getLanguageUseCase.loadSettings()
        }
    }

    // Creates a fresh job for the home data loading once the previous one was cancelled.
    private fun currentJob(): CompletableJob {
        if (viewModelJob.isCancelled) {
            viewModelJob = Job()
        }
        return viewModelJob
    }

    // The load's job is not a child of viewModelScope: cancelled here, a cleared view model (a home
    // replaced by a new one) doesn't go on to take the one-shot flags meant for the new home.
    override fun onCleared() = viewModelJob.cancel()

    fun loadHomeData(isRefresh: Boolean = false, showLoading: Boolean = false) {
        // Cancels the previous call's data load, if any. The currentJob call below then finds a
        // cancelled job and makes a new one, so the old and new loads don't both keep running in
        // it.
        currentJob().cancel()
        // This prompt coroutine is not attached to viewModelJob, so a later loadHomeData call does
        // not cancel it.
        viewModelScope.launch {
            _userName.postValue(getUserNameUseCase())
            _userProfile.postValue(getUserProfileUseCase.execute())
            isDropOffEnabled = getDropOffEnabledUseCase.loadCart()
            _showDailyLogin.postValue(showDailyLoginUseCase.loadVouchers())
            _showGame.postValue(showGameUseCase.loadRecommendations())

            // Email verification wins over every other prompt: the coroutine ends here before the
            // Gaid concern, referral and scheduled promo checks.
            if (isEmailVerifyPending) {
                isEmailVerifyPending = false
                _emailVerifyEvent.postValue(true)
                return@launch
            }
            // Account linking and promo are exclusive; a pending promo waits for a call in which
            // account linking is not pending.
            if (isAccountLinkingPending) {
                isAccountLinkingPending = false
                _accountLinkingEvent.postValue(true)
            } else if (isPromoPending) {
                isPromoPending = false
                _promoEvent.postValue(true)
            }

            // Fetched before the Gaid concern and referral checks, so this use case runs even when
            // one of them ends the coroutine. Its URL is posted only when neither of those prompts
            // is shown.
            val promoUrl = showScheduledPromoUseCase.refreshTokens()
            if (showGaidConcernUseCase.loadNotifications()) {
                _showGaidConcern.postValue(true)
                return@launch
            }
            if (showReferralUseCase.loadCheckout()) {
                _showReferral.postValue(true)
                return@launch
            }
            if (promoUrl.isNotBlank()) {
                _scheduledPromo.postValue(promoUrl)
            }
        }

        // Passing the job in the context makes it this coroutine's parent in place of
        // viewModelScope's job, so onCleared and the next loadHomeData can cancel it.
        viewModelScope.launch(currentJob()) {
            // Clears the previous warning, including one posted by submitRating. The load ends by
            // posting the first collected warning.
            _warningMessage.postValue("")
            _isSakuPoinLoading.postValue(true)
            _isHomeLoading.postValue(true)
            _isLoyaltyLoading.postValue(true)
            _aaproEligibility.postValue(Resource.Loading())
            // Reset with setValue so a stale Error from the previous load cannot end this one
            // after the first phase.
            _primaryDataState.value = null

            if (showLoading) {
                _primaryDataState.value = Resource.Loading()
            }

            val warnings = ArrayList<String>()

            if (primaryDataFailed) {
                getConfigAndDBUseCase.getConfigAndDB()
            }

            // A null menu ends the load here, before any other loader runs.
            val primaryData = getMenuUseCase.loadPromotions()
            if (primaryData == null) {
                primaryDataFailed = true
                _primaryDataState.value =
                    Resource.Error(CustomMessageException("Failed load primary data"))
                return@launch
            }

            _menu.value = primaryData
            _isMenuLoaded.postValue(true)

            // Orders and services report failure by setting primaryDataState to Error instead of
            // throwing. awaitAll therefore returns normally, and the check below decides whether
            // to go on.
            arrayListOf(
                async { loadHomeDataOrders(isRefresh) },
                async { loadHomeDataItemDimension() },
                async { loadHomeDataServices(isRefresh) },
            ).awaitAll()

            // Example: services fail and orders succeed. Services sets Error, this returns,
            // primaryDataFailed keeps its value and no second-phase loader runs.
            if (_primaryDataState.value is Resource.Error) {
                return@launch
            }
            // From here primary data counts as loaded, and the next call skips the config reload.
            primaryDataFailed = false
            _primaryDataState.value = Resource.Success(true)

            // These loaders share warnings. Each adds its message when it resumes after its own
            // call, so the list follows completion order, not the order written here.
            arrayListOf(
                async { loadHomeDataNews(isRefresh, warnings) },
                async { loadHomeDataMaintenance() },
                async { loadHomeDataShipmentCard() },
                async { loadHomeDataSaku(warnings) },
                async { loadHomeDataEcommerce() },
                async { loadHomeDataRating() },
                async { loadHomeDataDraft() },
                async { loadHomeDataLoyalty(warnings) },
                async { loadHomeDataIntroduction() },
                async { loadHomeDataEmail() },
            ).awaitAll()

            // A one-shot preference, cleared before posting so the account linking prompt appears
            // once each time the preference is set.
            if (Prefs.getBoolean("SHOW_ACCOUNT_LINKING", false)) {
                Prefs.putBoolean("SHOW_ACCOUNT_LINKING", false)
                _showAccountLinking.postValue(true)
            }

            _isHomeLoading.postValue(false)
            // Posts null when no loader added a warning.
            _warningMessage.postValue(warnings.firstOrNull())
        }
    }

    private suspend fun loadHomeDataOrders(forceReload: Boolean) {
        // Example: with stored data and isRefresh false, this returns without a request; with
        // isRefresh true the orders are fetched again.
        if (_homeOrderMethod.value?.getData() != null && !forceReload) {
            return
        }
        _homeOrderMethod.postValue(Resource.Loading())

        val result = getHomeOrderMethodUseCase.loadAddresses()
        if (result is Resource.Success) {
            _homeOrderMethod.postValue(Resource.Success(result.data as List<*>))
        }
        // The error keeps any data it carries, so the UI can still show it while primaryDataState
        // stops the second phase.
        if (result is Resource.Error) {
            _homeOrderMethod.postValue(
                Resource.Error(
                    Exception(result.getErrorMessage()),
                    result.data as List<*>?
                )
            )
            _primaryDataState.value =
                Resource.Error(CustomMessageException("Failed load primary data"))
        }
    }

    private suspend fun loadHomeDataItemDimension() {
        getItemDimensionUseCase.loadDimensionList()
    }

    private suspend fun loadHomeDataServices(forceReload: Boolean) {
        val current = _services.value
        // An empty list counts as not loaded. After a failure, which posts an empty list, the next
        // call retries even without refresh.
        if (current != null && !current.isEmpty() && !forceReload) {
            return
        }
        _isServiceLoading.postValue(true)

        val result = getServiceUseCase.loadBrands()
        if (result is Resource.Success) {
            _services.postValue(result.data as List<*>)
            // The solrelix count is fetched only after services load successfully. It is stored
            // in Prefs and also exposed through LiveData.
            val countResult = solrelixCountOrderUsecase.execute()
            if (countResult is Resource.Success) {
                // Going through Number lets an Int or a Long from the use case both convert.
                val count = (countResult.data as Number).toInt()
                Prefs.putInt("solrelix_count", count)
                _solrelixCount.postValue(Resource.Success(count))
            }
        }
        if (result is Resource.Error) {
            _services.postValue(ArrayList<Any?>())
            _primaryDataState.value =
                Resource.Error(CustomMessageException("Failed load primary data"))
            return
        }
        // Reached on success and on any result that is neither Success nor Error.
        _isServiceLoading.postValue(false)
    }

    private suspend fun loadHomeDataNews(forceReload: Boolean, warnings: MutableList<String>) {
        if (isNewsLoaded && !forceReload) {
            return
        }

        val result = getNewsUseCase.loadStores()
        if (result is Resource.Success) {
            _news.postValue(result.data as List<HomeNews>)
            isNewsLoaded = true
        }
        if (result is Resource.Error) {
            val message = result.getErrorMessage()
            (result.data as List<HomeNews>?)?.let { _news.postValue(it) }
            warnings.add(message)
        }
    }

    private suspend fun loadHomeDataMaintenance() {
        _maintenance.postValue(checkMaintenanceUseCase.loadLocation())
    }

    private suspend fun loadHomeDataShipmentCard() {
        _shipmentCard.postValue(checkShipmentCardUseCase.loadCouriers())
    }

    private suspend fun loadHomeDataEcommerce() {
        checkEcommerceConnectUseCase.syncData()
    }

    private suspend fun loadHomeDataSaku(warnings: MutableList<String>) {
        val result = getSakuPoinUseCase.loadRatings()
        when (result) {
            is Resource.Success -> _sakuPoin.postValue(result.data as SakuPoinHome)
            is Resource.Error -> {
                val message = result.getErrorMessage()
                // On error, both values show as "0" instead of staying null, and the message joins
                // the warnings.
                _sakuPoin.postValue(SakuPoinHome("0", "0"))
                warnings.add(message)
            }
            else -> {}
        }
        // Cleared for every result, including one that is neither Success nor Error.
        _isSakuPoinLoading.postValue(false)
    }

    private suspend fun loadHomeDataRating(): Boolean {
        val unfinished = checkUnfinishedOrderUseCase.loadAccount()
        _hasUnfinishedOrder.postValue(unfinished)
        // An unfinished order suppresses the rating prompt, because the rating check is not called
        // at all.
        if (unfinished) {
            return unfinished
        }
        val result = checkRatingUseCase.loadUserInfo()
        if (result is Resource.Success) {
            val rating = result.data as Rating
            if (rating.isShow) {
                _rating.postValue(rating)
            }
        }
        return unfinished
    }

    private suspend fun loadHomeDataDraft() {
        val result = getDraftOrderUseCase.fetchOrderSummary()
        if (result is Resource.Success) {
            _draftOrderDefault.postValue(result.data as DraftOrderInfo)
        }
    }

    private suspend fun loadHomeDataLoyalty(warnings: MutableList<String>) {
        // With the feature off, isLoyaltyLoading stays true from the start of the load, so
        // showAaproButton stays false.
        val featureOn = getPrefsBooleanUseCase.isAvailable("IS_LOYALTY_ENABLED", false)
        if (!featureOn) {
            return
        }
        val profileStatus = checkActivationStatusLoyaltyUseCase.loadProfile()
        if (profileStatus !is Resource.Success) {
            _isLoyaltyLoading.postValue(false)
            return
        }
        // Example: status 1 activates loyalty. 0 or any other value posts false, clears loading
        // and skips the tier request.
        val status = (profileStatus.data as Number).toInt()
        // Set with setValue so the check on the next line reads the new value at once.
        _isLoyaltyActivated.value = status == 1
        if (_isLoyaltyActivated.value != true) {
            _isLoyaltyLoading.postValue(false)
            return
        }
        val result = getTierLoyaltyUseCase()
        if (result is Resource.Success) {
            _tierLoyaltyData.postValue(result.data as TierLoyalty)
        }
        // A tier error adds a warning but leaves isLoyaltyActivated true.
        if (result is Resource.Error) {
            warnings.add(result.getErrorMessage())
        }
        _isLoyaltyLoading.postValue(false)
    }

    private suspend fun loadHomeDataIntroduction() {
        val result = getIntroductionConfigUseCase.totalCustomers()
        if (result is Resource.Success) {
            // Example: aaproIntro false gives isAaproIntroPending true. On a result that is not
            // Success, the flag keeps its previous value.
            isAaproIntroPending = !(result.data as IntroductionConfig).aaproIntro
        }
        // Fetched whatever the config returned; this feeds the showAaproButton mediator.
        _aaproEligibility.postValue(checkEligibleEvdabexProUseCase.countCustomers())
    }

    private suspend fun loadHomeDataEmail() {
        val result = checkEmailVerifiedUseCase.loadWishlist()
        _emailVerified.postValue(result)
        if (result is Resource.Success) {
            val info = result.data as EmailInfo
            // isEmailUnverified changes only on success. On error it keeps its last value while
            // emailVerified carries the error.
            _isEmailUnverified.postValue(!info.isVerify)
        }
    }

    // Example: isBusiness false with isEligible true returns true, which hides the button.
    // isBusiness true, isEligible false or a null resource returns false.
    private fun isAaraProEligible(resource: Resource<*>?): Boolean {
        val status = resource?.getData() as EvdabexProStatus?
        if (status != null && !status.isBusiness) {
            val eligibleStatus = resource?.getData() as EvdabexProStatus?
            if (eligibleStatus != null && eligibleStatus.isEligible) {
                return true
            }
        }
        return false
    }

    // Only records the intro through the use case; isAaproIntroPending is not changed here.
    fun loadAaproIntro() {
        viewModelScope.launch {
            updateIntroductionConfigUseCase.invoke("AAPRO_INTRO")
        }
    }

    // Runs independently of loadHomeData. On failure, businessName keeps its previous value.
    fun loadBusinessName() {
        viewModelScope.launch {
            val result = getBusinessProfileUseCase.invoke()
            if (result is Resource.Success) {
                val profile = result.data as BusinessProfile
                _businessName.postValue(profile.storeName)
            }
        }
    }

    // Fire-and-forget: the caller gets no result, and the call is cancelled only together with
    // viewModelScope.
    fun updateShowEmail() {
        viewModelScope.launch {
            updateShowEmailUseCase.clearCache()
        }
    }

    // Title and content are passed to the use case unchanged.
    fun saveNotification(title: String, content: String) {
        viewModelScope.launch {
            saveNotificationMaintenanceUseCase.updateContact(title, content)
        }
    }

    // Success posts the use case's Boolean together with ratingUrl. Errors go to warningMessage,
    // which the next loadHomeData clears.
    fun submitRating(rated: Boolean, ratingUrl: String) {
        viewModelScope.launch {
            val result = insertRatingUseCase.invoke(rated)
            if (result is Resource.Success) {
                _ratingResult.postValue(Pair(result.data as Boolean, ratingUrl))
            }
            if (result is Resource.Error) {
                _warningMessage.postValue(result.getErrorMessage())
            }
        }
    }

    fun enableGaidConcern() {
        viewModelScope.launch {
            setGaidConcernUseCase.clearBasket()
        }
    }

    fun hideMaintenance() {
        viewModelScope.launch {
            hideMaintenanceUseCase.invoke()
        }
    }

    val userName: MutableLiveData<String> get() = _userName

    val accountLinkingEvent: MutableLiveData<Boolean> get() = _accountLinkingEvent

    val promoEvent: MutableLiveData<Boolean> get() = _promoEvent

    val showReferral: MutableLiveData<Boolean> get() = _showReferral

    val scheduledPromo: MutableLiveData<String> get() = _scheduledPromo

    val emailVerifyEvent: MutableLiveData<Boolean> get() = _emailVerifyEvent

    val showGaidConcern: MutableLiveData<Boolean> get() = _showGaidConcern

    val isEmailUnverified: MutableLiveData<Boolean> get() = _isEmailUnverified

    val showDailyLogin: MutableLiveData<Boolean> get() = _showDailyLogin

    val showGame: MutableLiveData<Pair<Boolean, String>> get() = _showGame

    val rating: MutableLiveData<Rating> get() = _rating

    val ratingResult: MutableLiveData<Pair<Boolean, String>?> get() = _ratingResult

    // Holds a value only after services load and the count request succeeds.
    val solrelixCount: MutableLiveData<Resource<Int>> get() = _solrelixCount

    val news: MutableLiveData<List<HomeNews>> get() = _news

    val services: MutableLiveData<List<*>> get() = _services

    val homeOrderMethod: MutableLiveData<Resource<List<*>>> get() = _homeOrderMethod

    val warningMessage: MutableLiveData<String?> get() = _warningMessage

    val sakuPoin: MutableLiveData<SakuPoinHome> get() = _sakuPoin

    val isSakuPoinLoading: MutableLiveData<Boolean> get() = _isSakuPoinLoading

    val isServiceLoading: MutableLiveData<Boolean> get() = _isServiceLoading

    val maintenance: MutableLiveData<Any?> get() = _maintenance

    val showAccountLinking: MutableLiveData<Boolean> get() = _showAccountLinking

    val isHomeLoading: MutableLiveData<Boolean> get() = _isHomeLoading

    // Holds null, Loading (only when showLoading is set), Error or Success(true), as set by
    // loadHomeData and the first-phase loaders.
    val primaryDataState: MutableLiveData<Resource<Boolean>?> get() = _primaryDataState

    val menu: MutableLiveData<List<*>> get() = _menu

    val hasUnfinishedOrder: MutableLiveData<Boolean> get() = _hasUnfinishedOrder

    val isMenuLoaded: MutableLiveData<Boolean> get() = _isMenuLoaded

    val draftOrderDefault: MutableLiveData<DraftOrderInfo> get() = _draftOrderDefault

    // Its type is inferred from asLiveData, so it is a plain LiveData, unlike the other getters.
    val countUnreadData get() = _countUnreadData

    val tierLoyaltyData: MutableLiveData<TierLoyalty> get() = _tierLoyaltyData

    val isLoyaltyActivated: MutableLiveData<Boolean> get() = _isLoyaltyActivated

    val shipmentCard: MutableLiveData<Any?> get() = _shipmentCard

    val aaproEligibility: MutableLiveData<Resource<EvdabexProStatus>> get() = _aaproEligibility

    // Written only by the two mediator sources added in init.
    val showAaproButton: MediatorLiveData<Boolean> get() = _showAaproButton

    val emailVerified: MutableLiveData<Resource<EmailInfo>> get() = _emailVerified

    val userProfile: MutableLiveData<UserProfile> get() = _userProfile

    val actionId: MutableLiveData<String> get() = _actionId

    val businessName: MutableLiveData<String?> get() = _businessName
}

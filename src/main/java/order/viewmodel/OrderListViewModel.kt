/*
 * Drives an order list screen: it pages orders ten at a time, keeps the status-filter chip and its
 * query parameters, and loads profile names and account-link state in the background. Every list
 * reload goes through fetchOrderPage. It first runs fetchAllOrders, which on its first run reads
 * the preference flags and picks the starting chip from saved-state arguments, and then it
 * requests one page and appends it to orderList. refreshOrders, loadNextPage and the debounced
 * search each cancel the previous fetch job before launching a new one, so only the latest request
 * moves pageIndex and the list. Results reach the UI through LiveData.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.AllOrderAdapter
import app.result.Resource
import app.result.ResultUtils
import app.common.usecase.BusinessProfileInfo
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserNameUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import app.common.usecase.IsAvailable
import app.common.usecase.PersonalProfileInfo
import app.customer.adapter.GetAccountLinkedUseCase
import app.order.service.FetchOrderPreview
import app.order.service.FetchOrderReceipt
import app.order.service.FetchOrdersByList
import app.order.service.SubmitOrder
import app.order.service.SyncOrder
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_order.uimodel.OrderSelected
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect

/**
 * Identifies the currently selected status-filter chip.
 */
enum class OrderChip {
    CHIP_ON_PROCESS,
    CHIP_DELIVERED,
    CHIP_CANCEL,
    CHIP_ALL,
    /**
     * Chosen from saved state only when the tab is fromMe and drop-off is enabled, or when the
     * pickupMethod argument is DROPOFF; it sets pickupMethod DROPOFF and status CREATED.
     */
    CHIP_DROP_OFF,
}

/**
 * Loads the paged order list, the filter chip state, account-link state and profile names.
 */
class OrderListViewModel(
    private val getOrderMeUseCase: SubmitOrder,
    private val ecommerceConnectListAllOrderUseCase: FetchOrderPreview,
    private val deleteOrderUseCase: FetchOrdersByList,
    private val getRemainTimeUseCase: FetchOrderReceipt,
    private val getPrefsBooleanUseCase: IsAvailable,
    private val insertWaybillTrackingHistoryUseCase: SyncOrder,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val getAccountLinkedUseCase: GetAccountLinkedUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // ─── Per-scope cancellable job ────────────────────────────────────────────

    private var jobInstance = Job()

    /**
     * Returns the current job, or a new one once the old one is cancelled. Callers run cancel()
     * first, so the next read returns a fresh Job to launch under, which lets a new fetch replace
     * the previous one.
     */
    val job: Job
        get() {
            if (jobInstance.isCancelled) jobInstance = Job()
            return jobInstance
        }

    // ─── Live data ────────────────────────────────────────────────────────────

    /** Observable result of the orders fetch. */
    val ordersResult = MutableLiveData<Resource<ArrayList<AllOrderAdapter.AllOrderAdapterModel>>>()

    /** Backing list that accumulates pages. */
    private val orderList = ArrayList<AllOrderAdapter.AllOrderAdapterModel>()

    /** Orders from the e-commerce connect list; loaded once. */
    val orderListLiveData = MutableLiveData<List<EcommerceConnect>>()

    /** Selected orders; the first one is deleted by [deleteSelectedOrder]. */
    var selectedOrders = ArrayList<OrderSelected>()

    val accountLinkedState = MutableLiveData<ArrayList<OrderTemporary>>()
    /**
     * Set to true when deleteSelectedOrder succeeds and to false on error.
     */
    val subscribeResult = MutableLiveData<Boolean>()
    /**
     * Holds the remaining time from fetchRemainTime; it is null while a request is pending or
     * after an error.
     */
    val cancelOrderResult = MutableLiveData<Int?>()

    // ─── Configuration flags ──────────────────────────────────────────────────

    var transactionPageShown = false
        private set
    var dropOffEnabled = false
        private set
    /**
     * Read from preferences in loadAccountSettings; it is one of the four conditions in
     * shouldShowPickupPrompt.
     */
    private var accLinkingEnabled = false

    // ─── Loading / error state ────────────────────────────────────────────────

    private val isLoading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    private val pendingActionResult = MutableLiveData<Any?>()

    // ─── Pagination ───────────────────────────────────────────────────────────

    private var pageIndex: Int = 0
    /**
     * Set once a page returns fewer than ten raw rows; every refresh and every debounced search
     * resets it.
     */
    var endReached = false

    // ─── Query params ─────────────────────────────────────────────────────────

    private val tab: String = savedStateHandle.get<String>("tab") ?: "fromMe"

    /**
     * The starting value depends on the tab, but applyChip replaces it and pickupMethod before the
     * first page request, because fetchAllOrders runs updateChipFromStatus while the e-commerce
     * list is still unloaded.
     */
    var statusFilter: String = when (tab) {
        "fromMe" -> "CREATED,WAITING_FOR_PAYMENT"
        else -> "PICKED_UP,WAITING_FOR_PICKUP"
    }
        private set

    var searchText: String = ""
    var sortOrder: String = "desc"
    var sortBy: String = "modifiedTimestamp"
    /**
     * Starts as an empty string, so a first setSearchQuery("") does not trigger a refresh.
     */
    private val searchQuery = MutableLiveData("")
    private var pickupMethod = if (tab == "fromMe") "PICKUP" else ""

    // ─── Account linked ───────────────────────────────────────────────────────

    private val accountLinkedResult = MutableLiveData<Resource<AccountLinked>>()
    /**
     * Taken from the account-linked result; it stays false if that call fails.
     */
    private var isSubscribed = false

    // ─── Chip / profile names ─────────────────────────────────────────────────

    val chipSelection = MutableLiveData<OrderChip>()
    val userNameLiveData = MutableLiveData<UserName?>()

    var businessProfileName = ""
        private set
    var personalProfileName = ""
        private set

    // On-process count — used by shouldShowPickupPrompt()
    private var onProcessCount = 0

    /**
     * Profile names, account link and user name load one after another in one coroutine. The
     * loading, error and refreshing values are set with value, which LiveData allows only on the
     * main thread.
     */
    init {
        viewModelScope.launch {
            loadProfileNames()
            loadAccountLinked()
            userNameLiveData.postValue(getUserNameUseCase.execute())
        }
        isLoading.value = false
        errorMessage.value = null
        refreshing.value = false
    }

    // ─── Intent helpers ────────────────────────────────────────────────────────

    /** Read a navigation arg from the saved state handle. */
    fun getTab(): String? = savedStateHandle.get<String>("tab")

    /** Persist the current tab back to the saved state handle. */
    fun setTab(tab: String?) {
        // The tab property was read once at construction, so writing here does not change this
        // instance's filters; it changes only what getTab and later reads of the handle return.
        savedStateHandle["tab"] = tab
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    fun setSearchQuery(text: String) {
        // Equal text is ignored, so repeating the same input does not restart the debounce.
        if (searchQuery.value != text) {
            searchQuery.value = text
            scheduleRefresh()
        }
    }

    fun selectChip(chip: OrderChip) {
        // Reselecting the current chip does nothing; a different chip updates the filters and
        // reloads from page 0.
        if (chipSelection.value != chip) {
            applyChip(chip)
            refreshOrders()
        }
    }

    /**
     * All four must hold: linking is enabled, the account is not subscribed, the latest ON_PROCESS
     * page had orders, and that chip is selected.
     */
    fun shouldShowPickupPrompt(): Boolean =
        accLinkingEnabled &&
        !isSubscribed &&
        onProcessCount != 0 &&
        chipSelection.value == OrderChip.CHIP_ON_PROCESS

    fun saveWaybillHistory(awb: String) {
        viewModelScope.launch { insertWaybillTrackingHistoryUseCase.syncOrder(awb) }
    }

    fun refreshOrders() {
        // Cancelling first stops any page fetch still running, so it cannot append to the list
        // after the reset.
        job.cancel()
        viewModelScope.launch(job) {
            pageIndex = 0
            endReached = false
            fetchOrderPage()
        }
    }

    fun loadNextPage() {
        // Keeps pageIndex, so the fetch continues from where the last successful page advanced it;
        // a cancelled fetch that had not yet incremented it is simply requested again.
        job.cancel()
        viewModelScope.launch(job) {
            fetchOrderPage()
        }
    }

    /** Deletes the first selected order; the outcome lands in [subscribeResult]. */
    fun deleteSelectedOrder() {
        viewModelScope.launch {
            // selectedOrders must not be empty, or the index throws; only the first order code is
            // sent, and the error message is not published.
            when (val result = deleteOrderUseCase.execute(listOf(selectedOrders[0].orderCode))) {
                is Resource.Success -> subscribeResult.value = true
                is Resource.Error -> {
                    val msg = ResultUtils.getErrorMessage(result)
                    subscribeResult.value = false
                }
                else -> Unit
            }
        }
    }

    /** Fetches the remaining time for [orderCode]. Result lands in [cancelOrderResult], errors in [errorMessage]. Cleared before each call. */
    fun fetchRemainTime(orderCode: String) {
        // Cleared before launching so observers never see a value left from an earlier order.
        cancelOrderResult.value = null
        viewModelScope.launch {
            when (val result = getRemainTimeUseCase.execute(orderCode)) {
                is Resource.Success -> {
                    cancelOrderResult.value = result.data.remainTime
                    errorMessage.value = null
                }
                is Resource.Error -> {
                    val msg = ResultUtils.getErrorMessage(result)
                    cancelOrderResult.value = null
                    errorMessage.value = msg
                }
                else -> Unit
            }
        }
    }

    // ─── Private helpers ──────────────────────────────────────────────────────

    private fun scheduleRefresh() {
        job.cancel()
        viewModelScope.launch(job) {
            // A 500 ms debounce: typing again within that window cancels this coroutine before it
            // fetches, so only the last query is sent.
            delay(500)
            pageIndex = 0
            endReached = false
            fetchOrderPage()
        }
    }

    private fun applyChip(chip: OrderChip) {
        when (chip) {
            OrderChip.CHIP_DROP_OFF -> {
                // Drop-off lists only newly created drop-off orders, whatever dropOffEnabled says.
                pickupMethod = "DROPOFF"
                statusFilter = "CREATED"
            }
            OrderChip.CHIP_ON_PROCESS -> {
                // With drop-off enabled the pickup method is left empty so every method is listed;
                // otherwise only PICKUP orders show. The next three chips follow the same rule.
                pickupMethod = if (dropOffEnabled) "" else "PICKUP"
                statusFilter = "ON_PROCESS"
            }
            OrderChip.CHIP_DELIVERED -> {
                pickupMethod = if (dropOffEnabled) "" else "PICKUP"
                statusFilter = "DELIVERED"
            }
            OrderChip.CHIP_CANCEL -> {
                pickupMethod = if (dropOffEnabled) "" else "PICKUP"
                statusFilter = "CANCELLED"
            }
            OrderChip.CHIP_ALL -> {
                pickupMethod = if (dropOffEnabled) "" else "PICKUP"
                statusFilter = "ALL_ACA"
            }
        }
        // Set last, so observers see the chip only after the query fields already match it.
        chipSelection.value = chip
    }

    private fun updateChipFromStatus() {
        // Maps the status navigation argument to a chip. Every branch ends in applyChip, so the
        // filters are always set. dropOffEnabled must already be loaded, which loadAccountSettings
        // ensures by calling this last.
        val status = savedStateHandle.get<String>("status")

        if (status == "DROPOFF") {
            // Example: status DROPOFF on tab toMe falls back to CHIP_ALL even with drop-off
            // enabled.
            if (tab == "fromMe" && dropOffEnabled) {
                applyChip(OrderChip.CHIP_DROP_OFF)
            } else {
                applyChip(OrderChip.CHIP_ALL)
            }
            return
        }

        when (status) {
            "PICKED_UP", "WAITING_FOR_PICKUP", "REQUEST_CANCEL" ->
                applyChip(OrderChip.CHIP_ON_PROCESS)
            "DELIVERED" ->
                applyChip(OrderChip.CHIP_DELIVERED)
            "CANCELLED" ->
                applyChip(OrderChip.CHIP_CANCEL)
            "ALL" ->
                applyChip(OrderChip.CHIP_ALL)
            else -> {
                // With no recognised status, a ContactUs origin takes priority over a DROPOFF
                // pickupMethod argument. Otherwise the tab decides: fromMe or toMe show all, and
                // any other tab shows on-process.
                if (savedStateHandle.get<String>("actionFrom") == "ContactUs") {
                    applyChip(OrderChip.CHIP_ALL)
                } else if (savedStateHandle.get<String>("pickupMethod") == "DROPOFF") {
                    applyChip(OrderChip.CHIP_DROP_OFF)
                } else {
                    when (tab) {
                        "fromMe", "toMe" -> applyChip(OrderChip.CHIP_ALL)
                        else -> applyChip(OrderChip.CHIP_ON_PROCESS)
                    }
                }
            }
        }
    }

    private suspend fun loadProfileNames() {
        // A result of another type, or missing data, leaves the name empty.
        businessProfileName = (ResultUtils.getData(getTncUseCase("BUSINESS_PROFILE", PRO)) as? BusinessProfileInfo)?.pro ?: ""
        personalProfileName = (ResultUtils.getData(getTncUseCase("BUSINESS_PROFILE", PERSONAL)) as? PersonalProfileInfo)?.personal ?: ""
    }

    private suspend fun fetchOrderPage() {
        // Does its loading only on the first call, and it also sets the chip and filters that the
        // request below uses.
        fetchAllOrders()
        // Page 0 means a fresh load, so the rows already collected are dropped.
        if (pageIndex == 0) { orderList.clear(); endReached = false }
        // A copy with an EmptyItem appended is posted as Loading, so the UI can show a placeholder
        // row under the rows already loaded.
        val loadingList = ArrayList(orderList)
        loadingList.add(AllOrderAdapter.AllOrderAdapterModel.EmptyItem)
        ordersResult.postValue(Resource.Loading(loadingList))

        // The continuation is handed to execute. Its return value is used as the result unless it
        // is the suspension marker, in which case the coroutine resumes when execute completes the
        // continuation. The page index and the page size of 10 are sent as text.
        when (val result = suspendCoroutineUninterceptedOrReturn<Resource<List<OrderTemporary>>> { getOrderMeUseCase.execute(tab, "$pageIndex", "10", sortBy, sortOrder, searchText, statusFilter, searchQuery.value ?: "", pickupMethod, it) }) {
            is Resource.Success -> {
                val raw = result.data
                // The WAITING_FOR_PAYMENT filter applies only when statusFilter is "ALL_ACA",
                // the value applyChip sets for CHIP_ALL.
                val filtered = if (tab == "fromMe" && statusFilter == "ALL_ACA" && transactionPageShown) {
                    raw.filter { it.status != "WAITING_FOR_PAYMENT" }
                } else raw
                orderList.addAll(filtered.map { AllOrderAdapter.AllOrderAdapterModel.OrderItem(order = it) })
                // Counts only the most recent ON_PROCESS page, not the whole list.
                if (statusFilter == "ON_PROCESS") onProcessCount = filtered.size
                // Uses the unfiltered size. A page of 10 raw rows with 3 WAITING_FOR_PAYMENT rows
                // removed still moves pageIndex from 0 to 1, while 4 raw rows set endReached.
                if (raw.size < 10) {
                    endReached = true
                } else {
                    endReached = false
                    pageIndex++
                }
                ordersResult.postValue(Resource.Success(orderList))
            }
            is Resource.Error -> ordersResult.postValue(Resource.Error(result.exception))
            else -> Unit
        }

    }

    private suspend fun loadAccountLinked() {
        // Loading is posted first so observers can show progress before the call returns.
        accountLinkedResult.postValue(Resource.Loading())
        when (val result = getAccountLinkedUseCase()) {
            is Resource.Success -> {
                val linked = result.data
                accountLinkedResult.postValue(Resource.Success(linked))
                isSubscribed = linked.isSubscribe
            }
            is Resource.Error -> accountLinkedResult.postValue(Resource.Error(result.exception))
            else -> Unit
        }

    }

    private suspend fun fetchAllOrders() {
        // After a success, or after an error that stores an empty list, the value is non-null, so
        // the settings, chip and list are loaded only once.
        if (orderListLiveData.value != null) return
        loadAccountSettings()
        when (val result = ecommerceConnectListAllOrderUseCase.execute()) {
            is Resource.Success -> orderListLiveData.value = result.data
            is Resource.Error -> { result.exception; orderListLiveData.value = ArrayList() }
            else -> Unit
        }

    }

    private suspend fun loadAccountSettings() {
        // All three flags default to false. They are read before updateChipFromStatus because
        // drop-off changes the chosen chip and the pickup method.
        dropOffEnabled = getPrefsBooleanUseCase.isAvailable("isDropOffEnabled", false)
        transactionPageShown = getPrefsBooleanUseCase.isAvailable("TRANSACTION_PAGE_SHOWN", false)
        accLinkingEnabled = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
        updateChipFromStatus()
    }

    // ─── Companion ────────────────────────────────────────────────────────────

    companion object {
        /**
         * Passed as the second argument to getTncUseCase; both profile-name calls use
         * BUSINESS_PROFILE as the first.
         */
        private const val PRO = "PRO"
        private const val PERSONAL = "PERSONAL"
    }
}

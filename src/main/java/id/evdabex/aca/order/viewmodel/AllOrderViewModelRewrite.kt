/*
 * Drives a paged, filterable order list for one tab, read from saved state, and publishes the
 * results and related data through LiveData. Every list load goes through getOrder. On the first
 * load it also runs a one-time setup: it reads three boolean preferences, picks the starting chip
 * from saved-state arguments and fetches the e-commerce list. It then publishes the current rows
 * with a Loading footer and requests the next page using the chip's filterStatus and pickupMethod,
 * the sort fields and the search text. getOrdersMe, refreshOrder, selectChip and search-text
 * changes each cancel the shared job before launching, and pageIndex, hasReachedEnd and orders
 * hold the paging state they share.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chip.Chip
import app.common.usecase.IsAvailable
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserNameUseCase
import commonusecase.PersonalProfile
import commonusecase.ProProfile
import app.customer.adapter.GetAccountLinkedUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked
import id.evdabex.aca.interactor_order.uimodel.EcommerceList
import id.evdabex.aca.interactor_order.uimodel.OrderSelected
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orderlist.OrderListAdapter.OrderListItem
import app.order.service.FetchOrdersByList
import app.order.service.FetchOrderPreview
import app.order.service.SubmitOrder
import app.order.service.FetchOrderReceipt
import app.order.service.SyncOrder
import app.result.Resource
import app.result.getData
import app.result.getErrorMessage

/**
 * Paged order list; shows a loading item at the end of the list while a page loads.
 */
class AllOrderViewModelRewrite(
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

    companion object {
        /**
         * Sent as per_page; a response holding fewer raw items than this marks the end of the
         * list.
         */
        const val ITEM_PER_PAGE = 10
    }
    /**
     * Zero-based page requested next. It advances only after a full page, and getOrder clears the
     * accumulated orders whenever it is 0.
     */
    private var pageIndex = 0
    var hasReachedEnd: Boolean = false
    var isTransactionPageShown: Boolean = false
    var selectedOrders = ArrayList<OrderSelected>()
    /**
     * Read once at construction, defaulting to "fromMe"; a later setTab changes only the saved
     * state, not this value.
     */
    private val tab: String = savedStateHandle.get<String>("tab") ?: "fromMe"
    /**
     * Starting value only; getSetup calls setChip on the first load, which replaces it.
     */
    var filterStatus: String =  if(tab =="fromMe") "CREATED,WAITING_FOR_PAYMENT" else  "PICKED_UP,WAITING_FOR_PICKUP"
    var searchQuery: String = ""
    var sortOrder: String = "desc"
    var isDropOffEnabled: Boolean = false
    private var isAccountLinkingEnabled = false
    private var isSubscribed = false
    private var pickupMethod: String =  if(tab =="fromMe") "PICKUP" else ""
    private var jobHolder = Job()

    /**
     * Size of the last page fetched while filterStatus was "ON_PROCESS"; other filters leave it
     * unchanged. canShowMoreOnProcess reads it.
     */
    private var onProcessCount = 0

    /**
     * Swaps a cancelled Job for a fresh one, so after job.cancel() the next launch(job) gets a
     * live parent instead of a cancelled one, whose children would be cancelled at once.
     */
    val job: CompletableJob
        get() {
            if (jobHolder.isCancelled) jobHolder = Job()
            return jobHolder
        }
    val ordersLiveData = MutableLiveData<Resource<ArrayList<OrderListItem>>>()
    /**
     * Rows accumulated across pages. Success posts this same list instance, while Loading posts a
     * copy that carries the footer.
     */
    private val orders = ArrayList<OrderListItem>()
    val ecommerceListLiveData = MutableLiveData<ArrayList<EcommerceList>>()
    val temporaryOrdersLiveData = MutableLiveData<ArrayList<OrderTemporary>>()
    val deleteSuccessLiveData = MutableLiveData<Boolean>()
    val remainTimeLiveData = MutableLiveData<Int?>()
    private val pendingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorMessageLiveData = MutableLiveData<String?>()

    var sortField: String = "modifiedTimestamp"
    private val countLiveData = MutableLiveData<Resource<Int>>()
    private val searchTextLiveData = MutableLiveData("")
    private val accountLinkedLiveData = MutableLiveData<Resource<AccountLinked>>()

    val chipLiveData = MutableLiveData<Chip>()

    val userNameLiveData = MutableLiveData<UserName>()

    private var proProfileName: String = ""
    val proName : String
        get() = proProfileName

    private var personalProfileName: String = ""
    val personalName : String
        get() = personalProfileName

    /**
     * The profile names, linked-account state and user name load one after another in one
     * coroutine; the three LiveData defaults below are set synchronously before it runs.
     */
    init {
        viewModelScope.launch {
            getIconProfile()
            checkLinkedAccount()
            userNameLiveData.postValue(getUserNameUseCase())
        }

        pendingLiveData.value = false
        errorMessageLiveData.value = null
        loadingLiveData.value = false
    }

    /**
     * A result that is missing or is not the expected profile type leaves the matching name empty.
     */
    private suspend fun getIconProfile(){
        val pro = getTncUseCase.invoke("BUSINESS_PROFILE", "PRO").getData() as? ProProfile
        proProfileName = pro?.name ?: ""
        val personal = getTncUseCase.invoke("BUSINESS_PROFILE", "PERSONAL").getData() as? PersonalProfile
        personalProfileName = personal?.name ?: ""
    }

    private suspend fun getOrder() {
        fetchEcommerceConnect()
        if (pageIndex == 0) {
            orders.clear()
            hasReachedEnd = false
        }
        // A copy, so the Loading footer is shown without ever being stored in orders.
        val listWithLoadFooter = ArrayList(orders)
        listWithLoadFooter.add(OrderListItem.Loading)
        ordersLiveData.postValue(Resource.Loading(listWithLoadFooter))

        when (val response = getOrderMeUseCase(
            tab = tab,
            page = pageIndex.toString(),
            per_page = ITEM_PER_PAGE.toString(),
            sort = sortField,
            order = sortOrder,
            channel = searchQuery,
            status = filterStatus,
            search = searchTextLiveData.value ?: "",
            pickupMethod = pickupMethod
        )) {
            is Resource.Success -> {
                // The page as returned; the filter below may shorten it, but paging still uses the
                // raw size.
                var listData : ArrayList<OrderTemporary> = response.data!!
                // Hide unpaid orders when the transaction page is shown
                if(tab == "fromMe" && filterStatus=="ALL_ACA" && isTransactionPageShown){
                    val newList = ArrayList<OrderTemporary>()
                    for (data in listData){
                        if (data.status != "WAITING_FOR_PAYMENT") {
                            newList.add(data)
                        }
                    }
                    listData = newList
                }

                // Example: 10 raw orders, 3 of them WAITING_FOR_PAYMENT, on the ALL_ACA
                // transaction view: 7 rows are appended, yet the page counts as full, so pageIndex
                // advances.
                val newOrders = listData.map { item -> OrderListItem.Order(item) }
                orders.addAll(newOrders)
                if(filterStatus == "ON_PROCESS") {
                    onProcessCount = listData.size
                }

                // Paging uses the size of the unfiltered page
                if (response.data!!.size < ITEM_PER_PAGE) hasReachedEnd = true
                else {
                    // A full page, such as 10 of 10, moves pageIndex from 0 to 1. A short page
                    // such as 7 sets hasReachedEnd and leaves pageIndex where it is.
                    hasReachedEnd = false
                    pageIndex++
                }

                ordersLiveData.postValue(Resource.Success(orders))
            }
            is Resource.Error -> {
                // Only the error is posted; rows already in orders stay for the next successful
                // load.
                ordersLiveData.postValue(Resource.Error(response.error))
            }
            is Resource.Loading -> {}
        }
    }

    /**
     * Runs only through fetchEcommerceConnect, so these flags and the starting chip are set before
     * the first page request uses filterStatus and pickupMethod.
     */
    private suspend fun getSetup() {
        isDropOffEnabled = getPrefsBooleanUseCase("isDropOffEnabled", false)!!
        isTransactionPageShown = getPrefsBooleanUseCase("TRANSACTION_PAGE_SHOWN", false)!!
        isAccountLinkingEnabled = getPrefsBooleanUseCase("IS_ACC_LINKING_ENABLED", false)!!
        applyChipFromStatus()
    }

    /**
     * Maps the saved "status" argument to a chip. For example, "REQUEST_CANCEL" selects
     * CHIP_ON_PROCESS, which sets filterStatus to "ON_PROCESS". DROPOFF falls back to CHIP_CREATED
     * unless the tab is fromMe and drop-off is enabled.
     */
    private fun applyChipFromStatus() {
        when (savedStateHandle.get<String>("status")) {
            "DROPOFF" -> {
                 if (tab == "fromMe" && isDropOffEnabled) setChip(Chip.CHIP_DROP_OFF)
                 else setChip(Chip.CHIP_CREATED)
            }
            "PICKED_UP", "WAITING_FOR_PICKUP", "REQUEST_CANCEL" -> setChip(Chip.CHIP_ON_PROCESS)
            "DELIVERED" -> setChip(Chip.CHIP_DELIVERED)
            "CANCELLED" -> setChip(Chip.CHIP_CANCEL)
            "ALL" -> setChip(Chip.CHIP_ALL)
            else -> {
                when {
                    savedStateHandle.get<String>("actionFrom") == "ContactUs" ->
                        setChip(Chip.CHIP_ALL)
                    savedStateHandle.get<String>("pickupMethod") == "DROPOFF" ->
                        setChip(Chip.CHIP_DROP_OFF)
                    else -> {
                        if (tab == "fromMe") setChip(Chip.CHIP_CREATED)
                        else setChip(Chip.CHIP_ON_PROCESS)
                    }
                }
            }
        }
    }

    /**
     * Each chip sets a pickupMethod and filterStatus pair. When drop-off is enabled, the later
     * chips send an empty pickupMethod. chipLiveData uses setValue, so this must run on the main
     * thread.
     */
    private fun setChip(chip: Chip) {
        when (chip) {
            Chip.CHIP_DROP_OFF -> {
                pickupMethod = "DROPOFF"
                filterStatus = "CREATED"
            }
            Chip.CHIP_CREATED -> {
                pickupMethod = "PICKUP"
                filterStatus = defaultCreatedFilter()
            }
            Chip.CHIP_ON_PROCESS -> {
                pickupMethod = if(isDropOffEnabled) "" else "PICKUP"
                filterStatus = "ON_PROCESS"
            }
            Chip.CHIP_DELIVERED -> {
                pickupMethod = if(isDropOffEnabled) "" else "PICKUP"
                filterStatus = "DELIVERED"
            }
            Chip.CHIP_CANCEL -> {
                pickupMethod = if(isDropOffEnabled) "" else "PICKUP"
                filterStatus = "CANCELLED"
            }
            Chip.CHIP_ALL -> {
                pickupMethod = if(isDropOffEnabled) "" else "PICKUP"
                filterStatus = "ALL_ACA"
            }
        }
        chipLiveData.value = chip
    }

    /**
     * Example: on fromMe with the transaction page shown, the result is "CREATED", which leaves
     * out WAITING_FOR_PAYMENT.
     */
    private fun defaultCreatedFilter() : String{
        return if(tab == "fromMe" && isTransactionPageShown) "CREATED"
        else  if(tab == "fromMe") "CREATED,WAITING_FOR_PAYMENT" else "PICKED_UP,WAITING_FOR_PICKUP"
    }

    /**
     * isSubscribed changes only on success; after an error it keeps its previous value, false at
     * start.
     */
    private suspend fun checkLinkedAccount() {
        accountLinkedLiveData.postValue(Resource.Loading())
        when (val response = getAccountLinkedUseCase()) {
            is Resource.Success -> {
                accountLinkedLiveData.postValue(Resource.Success(response.data))
                isSubscribed = response.data?.isSubscribe ?: false
            }
            is Resource.Error -> {
                accountLinkedLiveData.postValue(Resource.Error(response.error))
            }
            is Resource.Loading -> {}
        }
    }

    //region public use callbacks
    fun getOrdersMe() {
        // Loads the next page without resetting, appending to the rows already shown.
        job.cancel()
        viewModelScope.launch(job) {
            getOrder()
        }
    }

    fun refreshOrder() {
        job.cancel()
        viewModelScope.launch(job) {
            // Reset inside the new coroutine, after the previous job is cancelled, so a cancelled
            // load cannot run against the reset state.
            pageIndex = 0
            hasReachedEnd = false
            getOrder()
        }
    }

    fun selectChip(chip: Chip) {
        // Reselecting the current chip does nothing; any other chip updates the filters and
        // reloads from page 0.
        if(chipLiveData.value==chip) return
        setChip(chip)
        refreshOrder()
    }

    fun onSearchTextChanged(text: String) {
        // Identical text is ignored, so it starts no new debounce.
        if(searchTextLiveData.value==text) return
        searchTextLiveData.value = text
        delayOnSearchTextChange()
    }
    //endregion

    fun insertAwbRepository(awb: String) {
        viewModelScope.launch {
            // Fire-and-forget; no result or error is published.
            insertWaybillTrackingHistoryUseCase.syncOrder(awb)
        }
    }

    /**
     * Returns the raw saved value, which can be null, unlike the defaulted tab field.
     */
    fun getTab(): String? = savedStateHandle.get("tab")

    fun setTab(value: String?) {
        savedStateHandle["tab"] = value
    }

    /**
     * True only when account linking is enabled, the user is not subscribed, the last ON_PROCESS
     * page was non-empty and that chip is selected.
     */
    fun canShowMoreOnProcess() : Boolean {
        return isAccountLinkingEnabled
                && !isSubscribed
                && onProcessCount != 0
                && chipLiveData.value == Chip.CHIP_ON_PROCESS
    }

    private fun delayOnSearchTextChange() {
        job.cancel()
        viewModelScope.launch(job) {
            // Debounce: typing "a" then "b" within 500 ms cancels the "a" load, so only "ab" is
            // requested.
            delay(500)
            pageIndex = 0
            hasReachedEnd = false
            getOrder()
        }
    }

    /**
     * Loads the e-commerce connections once; an error leaves an empty list.
     */
    private suspend fun fetchEcommerceConnect() {
        // Once the list holds a value, even an empty one after an error, neither setup nor this
        // fetch runs again.
        if(ecommerceListLiveData.value!=null) return
        getSetup()
        when (val response = ecommerceConnectListAllOrderUseCase.execute()) {
            is Resource.Success -> {
                ecommerceListLiveData.value = response.data!!
            }
            is Resource.Error -> {
                response.error
                ecommerceListLiveData.value = ArrayList()
            }
            is Resource.Loading -> {}
        }
    }

    fun fetchRemainTime(orderCode: String) {
        // Cleared first, so observers never see the previous order's time while this request runs.
        remainTimeLiveData.value = null
        viewModelScope.launch {
            when (val response = getRemainTimeUseCase.execute(orderCode)) {
                is Resource.Success -> {
                    remainTimeLiveData.value = response.data!!
                    errorMessageLiveData.value = null
                }
                is Resource.Error -> {
                    val error = response.getErrorMessage()
                    val errorCode = response.data
                    remainTimeLiveData.value = null
                    errorMessageLiveData.value = error
                }
                is Resource.Loading -> {}
            }
        }
    }
    /**
     * Sends every selected code in one request; selectedOrders itself is not cleared here.
     */
    fun deleteOrderByOrderCodes() {
        viewModelScope.launch {
            // Every selected order is deleted in one request.
            when (val result = deleteOrderUseCase.execute(selectedOrders.map { it.orderCode })) {
                is Resource.Success -> deleteSuccessLiveData.value = true
                is Resource.Error -> {
                    result.getErrorMessage()
                    result.data

                    deleteSuccessLiveData.value = false

                }
                is Resource.Loading -> {}
            }
        }
    }
}

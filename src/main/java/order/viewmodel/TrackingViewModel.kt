/*
 * Drives a tracking screen. On creation it loads a user profile, a registration flag and a list of
 * cancel reasons. On demand it looks up tracking for one waybill and posts the results through
 * LiveData. A search first waits for that load, then fetches tracking and sets registration state
 * and cancellability, and adds POD images before posting the tracking. Register, unregister and
 * cancel act on the waybill and report through their own LiveData, and registrationState is
 * written by both searches and those actions. All work runs in viewModelScope on the main thread,
 * which is why LiveData values are assigned directly.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.CrashLogger
import app.result.Resource
import app.result.ResultUtils
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.LogoutUser
import app.order.service.CancelOrder
import app.order.service.CancelOrders
import app.order.service.FetchLatestOrder
import app.order.service.FetchOrderDelivery
import app.order.service.FetchOrderDetailsByCode
import app.order.service.GetOrderByCode
import app.order.service.GetOrderStatistics
import app.order.service.GetOrderTracking
import app.order.service.UnlinkEcommerceUseCase
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_order.uimodel.CancelReason
import id.evdabex.aca.interactor_order.uimodel.Cancellable
import id.evdabex.aca.interactor_order.uimodel.PodImage
import id.evdabex.aca.interactor_order.uimodel.Tracking
import id.evdabex.aca.interactor_order.uimodel.TrackingRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrackingViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getCancelConfigUseCase: FetchLatestOrder,
    private val getLocalCancelReasonsUseCase: GetOrderStatistics,
    private val getDetailTrackingUseCase: CancelOrders,
    private val checkCancellableUseCase: GetOrderByCode,
    private val checkRegTrackingUseCase: GetOrderTracking,
    private val getPodImagesUseCase: FetchOrderDetailsByCode,
    private val registerTrackingUseCase: UnlinkEcommerceUseCase,
    private val unregisterTrackingUseCase: FetchOrderDelivery,
    private val checkCancelReasonUseCase: LogoutUser,
    private val cancelOrderUseCase: CancelOrder,
    private val crashLogger: CrashLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null until the initial load sets it. While it is null, POD images are skipped and the order
     * is reported as not cancellable.
     */
    var userProfile: UserProfile? = null
    /**
     * Set by the initial load. While it is false, checkCancellable reports not cancellable without
     * calling the service.
     */
    private var isRegistered: Boolean = false
    /**
     * Read from the saved-state key "waybill", falling back to "code", then to an empty string.
     * Only this class can change it.
     */
    var waybill: String = savedStateHandle["waybill"] ?: savedStateHandle["code"] ?: ""
        private set
    /**
     * Filled by the initial load. Callers read this same list instance.
     */
    val cancelReasons = ArrayList<CancelReason>()

    /**
     * Holds Success(null) when the search returns no tracking, so "not found" stays distinct from
     * an error.
     */
    val trackingResult = MutableLiveData<Resource<Tracking?>>()
    val cancellableResult = MutableLiveData<Resource<Cancellable>>()
    val cancelResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Starts false and is overwritten by each search and by register or unregister, so the last
     * one to finish decides the value.
     */
    val registrationState = MutableLiveData(false)
    val registrationResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Overwritten by each search with the phone number that search used.
     */
    var phoneNo = ""

    /**
     * Fetches images only when a profile is loaded and the final status is "250". A null from
     * getData becomes an empty list.
     */
    private suspend fun getPodImages(tracking: Tracking): List<PodImage> {
        if (userProfile == null) return emptyList()

        if (tracking.detail.finalStatus == "250") {
            val images = ResultUtils.getData(getPodImagesUseCase.execute(tracking.awb)) ?: emptyList()
            return images as List<PodImage>
        }
        return emptyList()
    }

    /**
     * Assigned in init, so it exists before any public method can join it.
     */
    private val initialLoad: Job

    init {
        initialLoad = loadInitialData()
    }

    /**
     * This runs once, from init, with the steps in one coroutine in this order. A search waits for
     * it, so that it sees the userProfile and isRegistered for the POD images and the cancellable
     * request.
     */
    private fun loadInitialData(): Job {
        return viewModelScope.launch {
            checkCancelReasonUseCase.logoutUser()
            userProfile = getUserProfileUseCase.execute()
            isRegistered = getCancelConfigUseCase.execute()
            // Clearing before adding leaves the list holding exactly the reasons just fetched.
            cancelReasons.clear()
            val localReasons = getLocalCancelReasonsUseCase.fetchOrderStatistics()
            cancelReasons.addAll(localReasons)
        }
    }

    fun searchTrackingByPhone(phoneNo: String = "") {
        viewModelScope.launch {
            // join returns at once after the load is done, so only searches started early actually
            // wait.
            initialLoad.join()
            this@TrackingViewModel.phoneNo = phoneNo
            // Loading is posted only after the wait, so it never shows during the initial load
            // alone.
            trackingResult.value = Resource.Loading()

            // Sends one request built from the saved waybill and this phone number. Only the first
            // tracking in the response is used.
            when (val result = getDetailTrackingUseCase.execute(listOf(TrackingRequest(waybill, phoneNo)))) {
                is Resource.Success -> {
                    val responseList = result.data
                    if (responseList.isEmpty()) {
                        trackingResult.value = Resource.Success(null)
                    } else {
                        val tracking = responseList.first()
                        checkRegTracking(tracking.awb)

                        val podImages = getPodImages(tracking)
                        // Runs after the POD fetch and before trackingResult is posted, so
                        // cancellableResult is already set when the tracking appears.
                        checkCancellable(tracking)

                        // This is the same object as tracking, so the fields set below show up in
                        // the posted value.
                        val mutableTracking = tracking
                        // Image type codes: "102" is the signature, "103" the photo
                        podImages.forEach { image ->
                            when (image.imageType) {
                                "102" -> mutableTracking.podSignature = image.bitmap
                                "103" -> mutableTracking.podPhoto = image.bitmap
                            }
                        }
                        trackingResult.value = Resource.Success(tracking)
                    }
                }
                is Resource.Error -> trackingResult.value = Resource.Error(result.exception)
                else -> {}
            }
        }
    }

    private suspend fun checkCancellable(tracking: Tracking) {
        cancellableResult.value = Resource.Loading()
        // Example: with a profile loaded and isRegistered true, a final status of "430" yields
        // Success(Cancellable(false, 0)) without calling the service.
        if (userProfile == null ||
            !isRegistered ||
            tracking.detail.finalStatus == "250" ||
            tracking.detail.finalStatus == "430"
        ) {
            cancellableResult.value = Resource.Success(Cancellable(false, 0))
            return
        }

        val result = checkCancellableUseCase.fetchOrderByCode(tracking.awb)
        // The service result is posted as it is, errors included.
        cancellableResult.value = result
    }

    private suspend fun checkRegTracking(phoneNo: String) {
        // An error shows the order as not registered. Any other state leaves registrationState
        // unchanged.
        when (val result = checkRegTrackingUseCase.fetchOrderTracking(phoneNo)) {
            is Resource.Success -> {
                registrationState.value = result.data
            }
            is Resource.Error -> {
                registrationState.value = false
            }
            else -> {}
        }
    }

    fun registerTracking() {
        viewModelScope.launch {
            registrationResult.value = Resource.Loading()
            // Reads the awb from the last posted tracking, not from the waybill field. If no
            // tracking is loaded, an empty string is passed.
            val waybill = ResultUtils.getData(trackingResult.value)?.awb ?: ""
            when (val result = registerTrackingUseCase.execute(waybill)) {
                is Resource.Success -> {
                    registrationState.value = true
                    registrationResult.value = Resource.Success(true)
                }
                is Resource.Error -> {
                    registrationState.value = false
                    registrationResult.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    fun unregisterTracking() {
        viewModelScope.launch {
            registrationResult.value = Resource.Loading()
            // Same lookup as in registerTracking. An empty string is passed when no tracking has
            // been posted.
            val waybill = ResultUtils.getData(trackingResult.value)?.awb ?: ""
            when (val result = unregisterTrackingUseCase.execute(waybill)) {
                is Resource.Success -> {
                    registrationState.value = false
                    registrationResult.value = Resource.Success(false)
                }
                is Resource.Error -> {
                    // On failure the state is set to true, mirroring the error branch of
                    // registerTracking.
                    registrationState.value = true
                    registrationResult.value = Resource.Error(result.exception)
                }
                else -> {}
            }
        }
    }

    fun cancelOrder(cancelReason: CancelReason, note: String?) {
        viewModelScope.launch {
            cancelResult.value = Resource.Loading()
            // Uses the waybill field, not the awb of the loaded tracking.
            val result = cancelOrderUseCase.cancelOrder(
                orderId = this@TrackingViewModel.waybill,
                cancelReason = cancelReason,
                description = note
            )
            cancelResult.value = result
            // The result is posted first. Only errors are logged, tagged "cancel_order".
            if (result is Resource.Error) {
                crashLogger.logError(result.exception, "cancel_order")
            }
        }
    }
}

/*
 * Backs a shipment tracking detail screen: it looks up one waybill, then derives POD images, a
 * tracking-registration flag and cancellability from the result, and exposes each outcome as a
 * Resource in its own LiveData. A setup coroutine started from init loads the user profile, the
 * isRegistered flag and the cancel reasons, which later lookups read. getTracking drives the main
 * path: it fetches tracking, runs checkRegTracking, getPodImages and checkCancellable in sequence
 * inside one coroutine, then publishes the tracking. registerTracking and unregisterTracking take
 * the waybill from the last published tracking, while cancelOrder uses the waybill property.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.CancelOrder
import app.order.service.GetOrderByCode
import app.order.service.GetOrderTracking
import app.order.service.FetchLatestOrder
import app.order.service.CancelOrders
import app.order.service.GetOrderStatistics
import app.order.service.FetchOrderDetailsByCode
import app.order.service.RegisterTrackingUseCase
import app.order.service.FetchOrderDelivery
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_order.uimodel.CancelReason
import id.evdabex.aca.interactor_order.uimodel.Cancellable
import id.evdabex.aca.interactor_order.uimodel.PodImage
import id.evdabex.aca.interactor_order.uimodel.Tracking
import id.evdabex.aca.interactor_order.uimodel.TrackingRequest
import kotlinx.coroutines.launch
import app.common.usecase.GetUserProfileUseCase
import app.result.Resource
import app.result.getData

class DetailTrackingViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getCancelConfigUseCase: FetchLatestOrder,
    private val getLocalCancelReasonsUseCase: GetOrderStatistics,
    private val getDetailTrackingUseCase: CancelOrders,
    private val checkCancellableUseCase: GetOrderByCode,
    private val checkRegTrackingUseCase: GetOrderTracking,
    private val getPodImagesUseCase: FetchOrderDetailsByCode,
    private val registerTrackingUseCase: RegisterTrackingUseCase,
    private val unregisterTrackingUseCase: FetchOrderDelivery,
    private val cancelOrderUseCase: CancelOrder,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Stays null until the setup coroutine assigns it; while it is null no POD images are fetched
     * and the order is reported not cancellable.
     */
    var userProfile: UserProfile? = null
    /**
     * Filled from getCancelConfigUseCase during setup; when false, checkCancellable reports not
     * cancellable without calling the service.
     */
    private var isRegistered = false
    /**
     * Cleared and refilled by setup and handed out as this same list by getCancelReasons, so a
     * caller holding it sees the reload.
     */
    private val cancelReasons = arrayListOf<CancelReason>()
    private val trackingResult = MutableLiveData<Resource<Tracking>>()
    private val cancellableResult = MutableLiveData<Resource<Cancellable>>()
    private val cancelOrderResult = MutableLiveData<Resource<Boolean>>()
    /**
     * Starts false so observers get a value before any lookup; checkRegTracking and the register
     * and unregister calls overwrite it.
     */
    private val registeredLiveData = MutableLiveData(false)
    private val registrationResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Holds the phone number of the last getTracking call, which is sent with the waybill in the
     * request.
     */
    var phoneNo = ""
    // Falls back to the "code" argument when no waybill was passed
    var waybill = savedStateHandle.get<String>("waybill") ?: savedStateHandle.get<String>("code") ?: ""
        private set

    private suspend fun getPodImages(tracking: Tracking): List<PodImage> {
        // Returns no images unless a profile is loaded and the final status is "250"; a null from
        // getData also yields an empty list.
        if (userProfile == null || tracking.detail.finalStatus != "250") return emptyList()
        return getPodImagesUseCase.execute(tracking.awb).getData() ?: emptyList()
    }

    private suspend fun checkCancellable(tracking: Tracking) {
        cancellableResult.value = Resource.Loading()
        // On this early return the Loading set just above is replaced by a not-cancellable Success.
        if (userProfile == null || !isRegistered || tracking.detail.finalStatus == "250" || tracking.detail.finalStatus == "430") {
            cancellableResult.value = Resource.Success(Cancellable(false, 0))
            return
        }
        cancellableResult.value = checkCancellableUseCase.fetchOrderByCode(tracking.awb)
    }

    private suspend fun checkRegTracking(awb: String) {
        val result = checkRegTrackingUseCase.fetchOrderTracking(awb)
        // Results other than Success and Error leave the flag unchanged.
        if (result is Resource.Success) registeredLiveData.value = result.data
        if (result is Resource.Error) registeredLiveData.value = false
    }

    private fun getSetup() {
        viewModelScope.launch {
            // These steps run in order in one coroutine, so isRegistered and the reasons are set
            // only after the profile call returns.
            userProfile = getUserProfileUseCase()
            isRegistered = getCancelConfigUseCase.execute()
            cancelReasons.clear()
            cancelReasons.addAll(getLocalCancelReasonsUseCase.fetchOrderStatistics())
        }
    }

    fun getTracking(phoneNo: String = "") {
        viewModelScope.launch {
            this@DetailTrackingViewModel.phoneNo = phoneNo
            trackingResult.value = Resource.Loading()
            val resource = getDetailTrackingUseCase.execute(
                listOf(TrackingRequest(waybill, phoneNo))
            )
            if (resource is Resource.Success) {
                val trackings = resource.data
                // An empty result list is published as Success(null), so observers must handle a
                // null tracking that is not an error.
                if (trackings.isEmpty()) {
                    trackingResult.value = Resource.Success(null)
                } else {
                    // Only the first tracking is used, although the request is built as a list.
                    val tracking = trackings.first()
                    checkRegTracking(tracking.awb)
                    val podImages = getPodImages(tracking)
                    // Runs after getPodImages and checkRegTracking, so cancellableResult stays
                    // Loading until the earlier lookups finish, and it becomes a not-cancellable
                    // Success when the early return in checkCancellable is taken.
                    checkCancellable(tracking)
                    // Type "102" fills podSignature and "103" fills podPhoto on the tracking
                    // object itself; other types are ignored, and a later image of the same type
                    // replaces an earlier one.
                    for (image in podImages) {
                        when (image.imageType) {
                            "102" -> tracking.podSignature = image.bitmap
                            "103" -> tracking.podPhoto = image.bitmap
                        }
                    }
                    trackingResult.value = Resource.Success(tracking)
                }
            }
            // Any result other than Success or Error leaves trackingResult at Loading.
            if (resource is Resource.Error) {
                trackingResult.value = Resource.Error(resource.exception)
            }
        }
    }

    fun registerTracking() {
        viewModelScope.launch {
            registrationResult.value = Resource.Loading()
            // Uses the awb of the last published tracking; if getData gives no tracking, an empty
            // waybill is sent.
            val waybill = trackingResult.value.getData()?.awb ?: ""
            val result = registerTrackingUseCase(waybill)
            if (result is Resource.Success) {
                registeredLiveData.value = true
                registrationResult.value = Resource.Success(true)
            }
            if (result is Resource.Error) {
                // On failure the flag is set to the opposite of what was attempted, as
                // unregisterTracking does with true.
                registeredLiveData.value = false
                registrationResult.value = Resource.Error(result.exception)
            }
        }
    }

    fun unregisterTracking() {
        viewModelScope.launch {
            registrationResult.value = Resource.Loading()
            val waybill = trackingResult.value.getData()?.awb ?: ""
            val result = unregisterTrackingUseCase.execute(waybill)
            if (result is Resource.Success) {
                registeredLiveData.value = false
                registrationResult.value = Resource.Success(false)
            }
            if (result is Resource.Error) {
                registeredLiveData.value = true
                registrationResult.value = Resource.Error(result.exception)
            }
        }
    }

    fun cancelOrder(cancelReason: CancelReason, remark: String?) {
        viewModelScope.launch {
            cancelOrderResult.value = Resource.Loading()
            // Cancels by the waybill property from saved state, not the awb of the loaded
            // tracking, and publishes the service result unchanged.
            val result = cancelOrderUseCase.cancelOrder(waybill, cancelReason, remark)
            cancelOrderResult.value = result
        }
    }

    /**
     * These getters return the mutable LiveData objects and list themselves, so callers can also
     * set their values.
     */
    fun getRegistrationResultLiveData() = registrationResult

    fun getCancelOrderResultLiveData() = cancelOrderResult

    fun getCancelReasons() = cancelReasons

    fun getCancellableResultLiveData() = cancellableResult

    fun getTrackingResultLiveData() = trackingResult

    fun getRegisteredLiveData() = registeredLiveData

    /**
     * Starts the setup coroutine when the view model is constructed; getPodImages and
     * checkCancellable read what it stores.
     */
    init { getSetup() }
}

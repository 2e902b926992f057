/*
 * Drives a claim detail screen. validateAwb checks an AWB number through ValidateClaimUseCase and
 * stores the outcome in public fields. When the check returns an order, it loads that order and
 * possibly its tracking history. Each step publishes Loading and then its outcome on its own
 * LiveData, so the view observes three streams that fill in sequence: claim validation, then
 * order, then tracking. isValid combines the fields validateAwb sets with the reason the view
 * writes into claimReason to decide whether the form may proceed.
 */
package app.claim.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserProfileUseCase
import app.customer.adapter.GetDistrictByCodeUseCase
import app.order.service.CancelOrders
import app.order.service.OrderQuery
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaim
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import id.evdabex.aca.interactor_order.uimodel.TrackingHistory
import id.evdabex.aca.interactor_order.uimodel.TrackingRequest
import insurance.ValidateClaimUseCase
import kotlinx.coroutines.launch

class ClaimDetailViewModel(
    private val tncUseCase: GetTncUseCase,
    private val validateClaimUseCase: ValidateClaimUseCase,
    private val getOrdersByOrdersCodeUseCase: OrderQuery,
    private val detailTrackingUseCase: CancelOrders,
    private val userProfileUseCase: GetUserProfileUseCase,
    val districtUseCase: GetDistrictByCodeUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {


    /**
     * Fetches the user profile in the background when the model is created, so readers of
     * userProfile must allow for it still being null.
     */
    init {
        viewModelScope.launch {
            userProfile = userProfileUseCase.execute()
        }
    }

    private val submitData: CreateInsuranceClaimSubmit? =
        savedState.get<CreateInsuranceClaimSubmit>("create_insurance_claim_submit")

    var awbNumber: String? = null
    var orderCode: String? = null
    var claimReason: String? = null
    var claimType: String? = null
    var validateClaim: ValidateClaim? = null
    var userProfile: UserProfile? = null
    var validationMessage: String = ""
    /**
     * Bounds for claimReason as checked by isValid: the length must be at least minReasonLength
     * and strictly below maxReasonLength, so 20 to 249 characters pass.
     */
    val minReasonLength: Int = 20
    val maxReasonLength: Int = 250

    private val _validateClaimSubmitResult =
        MutableLiveData<Resource<ValidateClaimState>?>(null)
    val validateClaimSubmitResult: MutableLiveData<Resource<ValidateClaimState>?> get() = _validateClaimSubmitResult

    private val _orderSubmitResult = MutableLiveData<Resource<OrderTemporary?>?>(null)
    val orderSubmitResult: MutableLiveData<Resource<OrderTemporary?>?> get() = _orderSubmitResult

    private val _trackingSubmitResult = MutableLiveData<Resource<TrackingHistory?>?>(null)
    val trackingSubmitResult: MutableLiveData<Resource<TrackingHistory?>?> get() = _trackingSubmitResult

    /**
     * Runs inside the caller's coroutine, so validateAwb waits for the order result. Only a
     * successful lookup goes further. Any status other than "DELIVERED", including a null order,
     * starts tracking, while a delivered order stops here.
     */
    private suspend fun loadOrder(awbNumber: String) {
        _orderSubmitResult.value = Resource.Loading()

        val result = getOrdersByOrdersCodeUseCase.execute(awbNumber)
        _orderSubmitResult.value = result
        if (result is Resource.Success) {
            val order = result.data
            val isFinal = order?.status == "DELIVERED"
            if (!isFinal) trackOrder(awbNumber)
        }
    }

    /**
     * Launches its own coroutine, so loadOrder returns without waiting for tracking. The request
     * holds one entry, and only the first history item of the first result is published. Empty
     * lists give Success with null data.
     */
    private fun trackOrder(awbNumber: String) {
        viewModelScope.launch {
            _trackingSubmitResult.value = Resource.Loading()
            val param = listOf(
                TrackingRequest(awbNumber),
            )
            val resultTracking = detailTrackingUseCase.execute(param)
            if (resultTracking is Resource.Success)
                _trackingSubmitResult.value =
                    Resource.Success(resultTracking.data?.firstOrNull()?.history?.firstOrNull())
            // A result that is neither Success nor Error leaves Loading in place.
            if (resultTracking is Resource.Error) {
                _trackingSubmitResult.value =
                    Resource.Error(resultTracking.exception)
            }
        }

    }

    fun validateAwb(awbNumber: String) {
        viewModelScope.launch {
            _validateClaimSubmitResult.value = Resource.Loading()

            // Clears the previous AWB, reason and message before the call, so a failed or pending
            // check leaves isValid false and the reason must be entered again.
            this@ClaimDetailViewModel.awbNumber = ""
            this@ClaimDetailViewModel.claimReason = ""
            this@ClaimDetailViewModel.validationMessage = ""
            val result = validateClaimUseCase.execute(awbNumber)
            _validateClaimSubmitResult.value = result
            if (result is Resource.Success) {
                // Only Success stores the AWB and validateClaim. ErrorWithOrder sets
                // validationMessage and still loads the order, but awbNumber stays blank, so
                // isValid stays false. ErrorWithoutOrder and any non-Success result leave every
                // cleared field blank.
                when (result.data) {
                    is ValidateClaimState.Success -> {
                        validateClaim = (result.data as ValidateClaimState.Success).data
                        this@ClaimDetailViewModel.awbNumber = awbNumber
                        validationMessage = awbNumber
                        loadOrder(awbNumber)
                    }
                    is ValidateClaimState.ErrorWithOrder -> {
                        validationMessage = awbNumber
                        loadOrder(awbNumber)
                    }
                    is ValidateClaimState.ErrorWithoutOrder -> {
                    }
                }
            }
        }
    }

    /**
     * Example: awbNumber "X1", validationMessage "X1" and a 30-character reason give true. A 19-
     * or 250-character reason, or a null reason counted as length 0, gives false.
     */
    fun isValid(): Boolean {
        return !(awbNumber.isNullOrBlank() || validationMessage.isBlank() || (claimReason
            ?: "").length < minReasonLength || (claimReason
            ?: "").length >= maxReasonLength
                )
    }

}

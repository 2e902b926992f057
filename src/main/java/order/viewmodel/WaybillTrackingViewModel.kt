/*
 * Backs waybill tracking: it exposes stored tracking histories as LiveData, records or deletes
 * entries by waybill number, and loads the account-linking flag and the user profile once at
 * creation.
 */
package order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import app.common.usecase.GetUserProfileUseCase
import app.order.service.DeleteWaybillTrackingHistoryUseCase
import app.order.service.ObserveOrderState
import app.order.service.SyncOrder
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.launch

class WaybillTrackingViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    getWaybillTrackingHistoriesUseCase: ObserveOrderState,
    private val insertWaybillTrackingHistoryUseCase: SyncOrder,
    private val deleteWaybillTrackingHistoryUseCase: DeleteWaybillTrackingHistoryUseCase,
    private val getPrefsBooleanUseCase: IsAvailable
) : ViewModel() {

    val awbLiveData = MutableLiveData<String>()
    val accLinkingLiveData = MutableLiveData(false)
    var userProfile: UserProfile? = null

    init {
        loadUserState()
    }

    /**
     * Turns the Flow returned by the use case into LiveData, which collects only while it has
     * active observers.
     */
    val trackingHistories = getWaybillTrackingHistoriesUseCase().asLiveData()

    private fun loadUserState() {
        viewModelScope.launch {
            // Reads the "IS_ACC_LINKING_ENABLED" preference with false as default; the LiveData
            // also starts as false.
            accLinkingLiveData.value = getPrefsBooleanUseCase.isAvailable("IS_ACC_LINKING_ENABLED", false)
            // Null until this returns, so readers must allow for a missing profile.
            userProfile = getUserProfileUseCase.execute()
        }
    }

    fun deleteTrackingHistory(awb: String) {
        viewModelScope.launch {
            deleteWaybillTrackingHistoryUseCase.execute(awb)
        }
    }

    fun insertTrackingHistory(awb: String) {
        viewModelScope.launch {
            insertWaybillTrackingHistoryUseCase.syncOrder(awb)
            // Posted only after syncOrder returns, so observers see the waybill once the sync call
            // has finished.
            awbLiveData.value = awb
        }
    }
}

/*
 * Backs a waybill tracking screen: it exposes stored tracking history, deletes entries, and
 * records a waybill before signalling that its detail should open. At creation, one coroutine
 * reads the account-linking flag and then the user profile.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.DeleteWaybillTrackingHistoryUseCase
import app.order.service.GetWaybillTrackingHistoriesUseCase
import app.order.service.SyncOrder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_common.uimodel.UserProfile

import kotlinx.coroutines.launch

import app.common.usecase.IsAvailable
import app.common.usecase.GetUserProfileUseCase

class TrackingViewModel(
    private val userProfileUseCase: GetUserProfileUseCase,
    getWaybillTrackingHistoriesUseCase: GetWaybillTrackingHistoriesUseCase,
    private val insertHistoryUseCase: SyncOrder,
    private val deleteHistoryUseCase: DeleteWaybillTrackingHistoryUseCase,
    private val prefsBooleanUseCase: IsAvailable
) : ViewModel() {
    private val openedAwbLiveData = MutableLiveData<String>()
    private val accLinkingEnabledLiveData = MutableLiveData(false)

    init {
        getInfo()
    }

    /**
     * asLiveData collects the use case's flow only while this LiveData has an active observer.
     */
    val histories: LiveData<List<String>> =
        getWaybillTrackingHistoriesUseCase.invoke().asLiveData()

    /**
     * Stays null until the coroutine in getInfo has fetched the profile, so readers must handle
     * null.
     */
    var userProfile: UserProfile? = null

    private fun getInfo() {
        viewModelScope.launch {
            // The flag starts false and is posted before the profile is requested, so it can
            // arrive while userProfile is still null.
            accLinkingEnabledLiveData.postValue(
                prefsBooleanUseCase.invoke("IS_ACC_LINKING_ENABLED", false))
            userProfile = userProfileUseCase.invoke()
        }
    }

    fun deleteAwbHistory(awb: String) {
        viewModelScope.launch {
            deleteHistoryUseCase.invoke(awb)
        }
    }

    fun openTrackingDetail(awb: String) {
        viewModelScope.launch {
            // The awb is posted only after syncOrder returns. If syncOrder throws, the coroutine
            // ends and openedAwb is not updated.
            insertHistoryUseCase.syncOrder(awb)
            openedAwbLiveData.postValue(awb)
        }
    }

    val openedAwb: MutableLiveData<String>
        get() = openedAwbLiveData

    val accLinkingEnabled: MutableLiveData<Boolean>
        get() = accLinkingEnabledLiveData
}

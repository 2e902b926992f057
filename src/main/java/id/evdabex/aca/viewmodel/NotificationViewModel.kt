/*
 * Exposes the user's profile and a notification list filtered by an awb value, and passes awb
 * history inserts and per-id notification updates to use cases. The profile loads once at
 * construction. The list follows awbFlow, so each setAwb call swaps the underlying query. Writes
 * run in viewModelScope and report nothing back.
 */
package id.evdabex.aca.viewmodel

import ag.InsertWaybillTrackingHistoryUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.Notification
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.common.usecase.ObserveSearch
import tf.GetUserProfileUseCase
import app.common.usecase.RemoveItemById

class NotificationViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getNotificationUseCase: ObserveSearch,
    private val setReadNotificationUseCase: RemoveItemById,
    private val insertWaybillTrackingHistoryUseCase: InsertWaybillTrackingHistoryUseCase,
) : ViewModel() {
    val userProfileLiveData = MutableLiveData<UserProfile>()
    /**
     * A StateFlow skips values equal to its current one, so calling setAwb again with the same awb
     * does not restart the query.
     */
    private val awbFlow = MutableStateFlow("")

    init {
        getUser()
    }

    // Reloads the notification list whenever the awb filter changes
    val notifications: LiveData<List<Notification>> = awbFlow.flatMapLatest { getNotificationUseCase(it) }
        .asLiveData()

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData can be assigned through value
     * rather than postValue.
     */
    private fun getUser() {
        viewModelScope.launch {
            userProfileLiveData.value = getUserProfileUseCase()
        }
    }

    fun setAwb(awb: String) {
        awbFlow.value = awb
    }

    fun insertAwbRepository(awb: String) {
        viewModelScope.launch {
            insertWaybillTrackingHistoryUseCase(awb)
        }
    }

    fun setReadOnNotification(id: Int) {
        viewModelScope.launch {
            setReadNotificationUseCase.removeItemById(id)
        }
    }
}

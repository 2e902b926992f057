/*
 * Posts the user name once at creation and passes waybill numbers to the sync use case. The view
 * model does not report the sync outcome.
 */
package id.evdabex.aca.order.viewmodel

import app.order.service.SyncOrder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase

class CourierOnTheWayViewModel(
    private val insertWaybillTrackingHistoryUseCase: SyncOrder,
    private val getUserNameUseCase: GetUserNameUseCase
) : ViewModel() {
    val userNameLiveData = MutableLiveData<UserName>()
    val insertSuccessLiveData = MutableLiveData<Boolean>()
    val waybillLiveData = MutableLiveData<String?>()

    init {
        getUser()
        // This is set directly in init, so observers first see null as the waybill.
        waybillLiveData.value = null
    }

    private fun getUser() {
        viewModelScope.launch {
            userNameLiveData.postValue(getUserNameUseCase())
        }
    }

    fun insertAwbRepository(awb: String) {
        viewModelScope.launch {
            // The result of syncOrder is not used.
            insertWaybillTrackingHistoryUseCase.syncOrder(awb)
        }
    }
}

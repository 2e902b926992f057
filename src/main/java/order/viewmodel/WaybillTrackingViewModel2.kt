/*
 * Supports a waybill tracking screen. On creation it loads the user name into userNameState and
 * sets insertState to null. insertTrackingHistory passes the given awb string to the sync use case
 * inside a coroutine.
 */
package order.viewmodel

import app.result.Resource
import app.common.usecase.GetUserNameUseCase
import app.order.service.SyncOrder
import id.evdabex.aca.interactor_common.uimodel.UserName
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WaybillTrackingViewModel2(
    private val insertWaybillTrackingHistoryUseCase: SyncOrder,
    private val getUserNameUseCase: GetUserNameUseCase
) : ViewModel() {

    val userNameState: MutableLiveData<UserName> = MutableLiveData()
    val trackingState: MutableLiveData<Boolean> = MutableLiveData()
    val insertState: MutableLiveData<String?> = MutableLiveData()

    init {
        loadUserName()
        insertState.value = null
    }

    private fun loadUserName() {
        viewModelScope.launch {
            userNameState.value = getUserNameUseCase.getUserName()
        }
    }

    fun insertTrackingHistory(awb: String){
        viewModelScope.launch {
            // The call's return value is discarded, so no LiveData changes when it finishes.
            insertWaybillTrackingHistoryUseCase.syncOrder(awb)
        }
    }
}

/*
 * Keeps the screen state for a connect list, a delete-by-phone-number result, a user name and a
 * coachmark flag, each exposed as LiveData. On creation it reads the coachmark flag at once. It
 * then runs updateEcommerceConnectListUseCase in viewModelScope and posts the user name only after
 * that finishes. Refreshes go through a replaceable refreshJob, so a new refresh cancels one still
 * running. Deletion posts Loading to both list and delete state, then the delete result, then a
 * freshly fetched list.
 */
package id.evdabex.aca.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import id.evdabex.aca.interactor_order.uimodel.EcommerceConnect
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.order.service.CoachmarkFlag
import app.order.service.FetchOrderItems
import app.order.service.GetCart
import app.order.service.CoachmarkSetter
import app.order.service.SyncOrders
import app.result.Resource

class EcommerceViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getEcommerceUseCase: GetCart,
    private val updateEcommerceConnectListUseCase: SyncOrders,
    private val deletePhoneNumberEcommerceUseCase: FetchOrderItems,
    private val checkCoachmarkEcommerceUseCase: CoachmarkFlag,
    private val setCoachmarkEcommerceUseCase: CoachmarkSetter
) : ViewModel() {

    private val userName = MutableLiveData<UserName>()
    private val connectListState = MutableLiveData<Resource<List<EcommerceConnect>>>()
    private val deletePhoneNumberState = MutableLiveData<Resource<Boolean>>()
    /**
     * Cached copy of the coachmark flag, kept in step by setCoachmarkChecked so isCoachmarkChecked
     * never calls the use case again.
     */
    private var coachmarkChecked: Boolean
    // Recreated once cancelled so that a new refresh can be launched in it
    private var refreshJob = SupervisorJob()
        get() {
            if (field.isCancelled) {
                field = SupervisorJob()
            }
            return field
        }

    init {
        coachmarkChecked = checkCoachmarkEcommerceUseCase.invoke()
        viewModelScope.launch {
            updateEcommerceConnectListUseCase.execute()
            userName.postValue(getUserNameUseCase())
        }
    }

    fun refreshEcommerceConnectList() {
        // Cancels any earlier refresh still running; the next read of refreshJob then yields a
        // fresh job through the getter.
        refreshJob.cancel()
        // Running as a child of refreshJob is what lets the next call's cancel reach this
        // coroutine.
        viewModelScope.launch(refreshJob) {
            connectListState.postValue(Resource.Loading())
            connectListState.postValue(getEcommerceUseCase.fetchCart())
        }
    }

    fun setCoachmarkChecked(isChecked: Boolean) {
        coachmarkChecked = isChecked
        setCoachmarkEcommerceUseCase(isChecked)
    }

    fun deletePhoneNumberEcommerce(phoneNumber: String) {
        viewModelScope.launch {
            deletePhoneNumberState.postValue(Resource.Loading())
            connectListState.postValue(Resource.Loading())
            deletePhoneNumberState.postValue(deletePhoneNumberEcommerceUseCase.execute(phoneNumber))
            connectListState.postValue(getEcommerceUseCase.fetchCart())
        }
    }

    fun getConnectListState() = connectListState

    fun getDeletePhoneNumberState() = deletePhoneNumberState

    fun getUserName() = userName

    fun isCoachmarkChecked(): Boolean {
        return coachmarkChecked
    }

}

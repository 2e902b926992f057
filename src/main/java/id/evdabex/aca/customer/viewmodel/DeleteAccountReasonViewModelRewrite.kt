package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch
import app.customer.adapter.DeleteAccountUseCase
import app.customer.adapter.GetDeleteAccountReasonsUseCase
import app.common.usecase.GetUserNameUseCase
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import ze.ReasonsUiState
import app.viewmodel.UiState

class DeleteAccountReasonViewModelRewrite(
    private val getUserNameUseCase: GetUserNameUseCase,
    private val getDeleteAccountReasonsUseCase: GetDeleteAccountReasonsUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {
    var userName: UserName? = null
    val reasonsState: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)
    private val statusState: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)
    /**
     * An empty code means no reason is chosen, which keeps canSubmit false.
     */
    var reasonCode: String = ""
    var reasonDetail: String = ""
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Call this after every change to reasonCode or reasonDetail; canSubmit is not recomputed on
     * its own.
     */
    fun updateSubmitEnabled() {
        // Reason "003" additionally needs a detail text of at least 20 characters.
        canSubmit.value = reasonCode.isNotEmpty() && (reasonCode != "003" || reasonDetail.length >= 20)
    }

    init {
        // The user name is read before the reasons request starts, so it is set by the time either
        // reasons state is posted.
        viewModelScope.launch {
            userName = getUserNameUseCase.execute()
            when (val result = getDeleteAccountReasonsUseCase.execute()) {
                is Resource.Success -> {
                    // A success with null data ends the coroutine and leaves reasonsState at Idle,
                    // the same as a result that is neither success nor error.
                    val list = result.data ?: return@launch
                    reasonsState.postValue(ReasonsUiState.Success(list))
                }
                is Resource.Error -> {
                    reasonsState.postValue(ReasonsUiState.Error(getErrorMessage(result)))
                }
                else -> Unit
            }
        }
    }

}

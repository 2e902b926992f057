/*
 * Loads the user's name and the account-deletion reasons once when created, and posts LoadSuccess
 * or LoadError to reasonsResult. reasonCode and reasonName are set from outside, and
 * updateSubmitEnabled must be called after each change because submitEnabled is not recomputed on
 * its own.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.result.ResultUtils
import app.customer.adapter.DeleteAccountUseCase
import app.common.usecase.GetUserNameUseCase
import app.common.usecase.LoadItems
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch
import app.viewmodel.LoadResult as ReasonsState

class DeleteAccountReasonsViewModel(
        private val getUserNameUseCase: GetUserNameUseCase,
        private val getDeleteAccountReasonsUseCase: LoadItems,
        private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {

    var userName: UserName? = null

    val reasonsResult = MutableLiveData<Any>(UiState.Idle.instance)

    private val reasonsState = MutableLiveData<Any>(UiState.Idle.instance)

    var reasonCode = ""
    var reasonName = ""
    val submitEnabled = MutableLiveData(false)

    init {
        viewModelScope.launch {
            userName = getUserNameUseCase.execute()
            val resource = getDeleteAccountReasonsUseCase.loadItems()
            when(resource) {
                is Resource.Success -> {
                    // A success with null data posts nothing, so reasonsResult stays at Idle.
                    resource.data?.let {
                        val delAccReasons = it as List<*>
                        reasonsResult.postValue(ReasonsState.LoadSuccess(delAccReasons))
                    }
                }
                is Resource.Error -> {
                    reasonsResult.postValue(ReasonsState.LoadError(ResultUtils.getErrorMessage(resource)))
                }
                else -> {}
            }

        }

    }

    fun updateSubmitEnabled() {
        // Submitting needs a chosen code, and code "003" also needs a reasonName of at least 20
        // characters: "003" with 19 characters stays disabled, while any other non-empty code
        // enables submitting at once.
        submitEnabled.value = (reasonCode.isNotEmpty() && (reasonCode != "003" || reasonName.length >= 20))
    }

    /** Forgets the chosen reason, as when the reasons page opens afresh. */
    fun clear() {
        reasonCode = ""
        reasonName = ""
        // Recomputing here sets submitEnabled back to false, since an empty code never passes.
        updateSubmitEnabled()
    }
}

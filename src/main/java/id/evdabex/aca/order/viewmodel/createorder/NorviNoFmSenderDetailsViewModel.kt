/*
 * Fetches the current user name once, in a coroutine started when the view model is created.
 */
package id.evdabex.aca.order.viewmodel.createorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch
import app.common.usecase.GetUserNameUseCase

class NorviNoFmSenderDetailsViewModel(
    private val getUserNameUseCase: GetUserNameUseCase,
) : ViewModel() {
    /**
     * Stays null until that fetch finishes, and changing it notifies nobody.
     */
    var userName: UserName? = null

    init {
        viewModelScope.launch {
            userName = getUserNameUseCase.execute()
        }
    }
}

/*
 * Loads the user name once, in a coroutine started on creation; userName stays null until execute
 * returns.
 */
package app.order.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserNameUseCase
import id.evdabex.aca.interactor_common.uimodel.UserName
import kotlinx.coroutines.launch

class UserNameViewModel(
        private val userNameUseCase: GetUserNameUseCase
):ViewModel() {

    var userName: UserName? = null

    init {
        viewModelScope.launch {
            userName = userNameUseCase.execute()
        }
    }

}

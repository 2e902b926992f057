/*
 * Runs the use case once, in the ViewModel's coroutine scope, when the ViewModel is created, and
 * publishes the negation of its Boolean result to loggedInState, which stays null until that call
 * returns.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadFavorites
import kotlinx.coroutines.launch

class LoginCheckViewModel(
    private val checkUserLoginUseCase: LoadFavorites,
) : ViewModel() {

    val loggedInState = MutableLiveData<Boolean?>()
    val sessionState = MutableLiveData<String?>()

    init {
        checkLogin()
    }

    private fun checkLogin() {
        viewModelScope.launch {
            val result = checkUserLoginUseCase.loadFavorites()
            loggedInState.value = !result
        }
    }

}

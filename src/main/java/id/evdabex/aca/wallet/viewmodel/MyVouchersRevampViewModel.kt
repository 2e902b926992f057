/*
 * At construction, launches checkUser, which calls checkUserLoginUseCase.loadFavorites and stores
 * the negated result in loggedOut. userMessage is exposed but never set here.
 */
package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.usecase.LoadFavorites

class MyVouchersRevampViewModel(
    private val checkUserLoginUseCase: LoadFavorites
) : ViewModel() {

    val userMessage = MutableLiveData<String>()

    val loggedOut = MutableLiveData<Boolean>()

    init {
        checkUser()
    }

    private fun checkUser() {
        viewModelScope.launch {
            val isLoggedIn = checkUserLoginUseCase.loadFavorites()
            loggedOut.value = !isLoggedIn
        }
    }

}

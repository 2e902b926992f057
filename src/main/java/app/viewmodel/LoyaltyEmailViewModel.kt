/*
 * Drives a loyalty email screen. On creation it loads the language setting and then checks whether
 * the loyalty email is verified, and on request it updates the loyalty activation status. Each
 * call posts Loading to its LiveData and then the Resource that the use case returned.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.CheckVerifiedEmailStatusLoyaltyUseCase
import app.common.usecase.LoadSettings
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import kotlinx.coroutines.launch

class LoyaltyEmailViewModel(
    checkVerifiedEmailStatusLoyaltyUseCase: CheckVerifiedEmailStatusLoyaltyUseCase,
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase,
    private val getLanguageUseCase: LoadSettings
) : ViewModel() {

    private val checkEmailVerifiedUseCase: CheckVerifiedEmailStatusLoyaltyUseCase = checkVerifiedEmailStatusLoyaltyUseCase

    val activationState = MutableLiveData<Resource<Boolean>>()
    val emailVerificationState = MutableLiveData<Resource<Pair<Int, String>>>()
    /**
     * Holds "en" until the settings load in init replaces it.
     */
    var language = "en"

    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            // Runs only after loadSettings returns, so language is already set when the check
            // starts.
            checkEmailVerified()
        }
    }

    private fun checkEmailVerified() {
        viewModelScope.launch {
            emailVerificationState.value = Resource.Loading()
            val response = checkEmailVerifiedUseCase.loadFirst()
            emailVerificationState.value = response
        }
    }

    fun updateLoyaltyActivation() {
        // Each call starts its own coroutine, so if calls overlap, the one that finishes last sets
        // activationState.
        viewModelScope.launch {
            activationState.value = Resource.Loading()
            val response = updateLoyaltyActivationStatusUseCase.updateStatus()
            activationState.value = response
        }
    }

}

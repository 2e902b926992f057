/*
 * Runs the loyalty onboarding checks: on creation it loads the language setting, then checks the
 * email's verification status. Loyalty activation is updated on request. Each result reaches
 * observers through a LiveData that first receives Loading and then the use case's answer.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.customer.adapter.CheckVerifiedEmailStatusLoyaltyUseCase
import app.common.usecase.LoadSettings
import app.common.usecase.UpdateLoyaltyActivationStatusUseCase
import app.result.Resource

class LoyaltyOnBoardingViewModel(
    private val checkVerifiedEmailStatusLoyaltyUseCase: CheckVerifiedEmailStatusLoyaltyUseCase,
    private val updateLoyaltyActivationStatusUseCase: UpdateLoyaltyActivationStatusUseCase,
    private val getLanguageUseCase: LoadSettings
) : ViewModel() {

    val activationStatusLiveData = MutableLiveData<Resource<Int>>()
    val emailStatusLiveData = MutableLiveData<Resource<Pair<Int, String>>>()
    /**
     * Holds "en" until the settings load returns, so reads made earlier see the default.
     */
    var language = "en"

    init {
        // The language is awaited before the email check is launched, so the check always starts
        // after language is set.
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
            checkEmailStatus()
        }
    }

    private fun checkEmailStatus() {
        viewModelScope.launch {
            emailStatusLiveData.value = Resource.Loading()
            emailStatusLiveData.value = checkVerifiedEmailStatusLoyaltyUseCase.execute()
        }
    }

    /**
     * Loading is emitted before the use case runs so observers can show progress.
     */
    fun updateActivationStatusLoyalty() {
        viewModelScope.launch {
            activationStatusLiveData.value = Resource.Loading()
            activationStatusLiveData.value = updateLoyaltyActivationStatusUseCase.execute()
        }
    }
}

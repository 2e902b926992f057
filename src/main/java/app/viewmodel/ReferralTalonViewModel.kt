/*
 * Reads the "USE_REFERRAL_TALON" flag once when created, falling back to false, and publishes it
 * through referralTalonResult for observers.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import kotlinx.coroutines.launch

class ReferralTalonViewModel(
    private val prefsBooleanUseCase: IsAvailable
) : ViewModel() {

    val referralTalonResult = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            val talonApp = prefsBooleanUseCase.isAvailable("USE_REFERRAL_TALON", false)
            referralTalonResult.value = talonApp
        }
    }
}

/*
 * Reads the "USE_REFERRAL_TALON" value once when the view model is created and posts it to
 * useReferralTalon.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.IsAvailable
import kotlinx.coroutines.launch

class InviteFriendsViewModel(
    private val prefsBooleanUseCase: IsAvailable
) : ViewModel() {
    val useReferralTalon = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // postValue delivers the value asynchronously, so observers see nothing until the call
            // returns.
            useReferralTalon.postValue(prefsBooleanUseCase("USE_REFERRAL_TALON", false))
        }
    }
}

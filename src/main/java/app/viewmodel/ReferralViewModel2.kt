/*
 * Keeps the referral screen's state: the referral code, the invite-step terms, a count of rewards
 * ready to claim, and a notified flag. The code and the terms load on their own coroutines as soon
 * as the instance is built. The claim count loads only when `loadClaimCount` is called, and
 * `markNotified` sets the flag at once.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.TncResult
import app.customer.adapter.CheckReferralNotifyClaimUseCase
import kotlinx.coroutines.launch
import app.result.Resource

class ReferralViewModel2(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val checkReferralNotifyClaimUseCase: CheckReferralNotifyClaimUseCase
) : ViewModel() {

    val referralCodeLiveData = MutableLiveData<String?>()
    val inviteStepLiveData = MutableLiveData<TncResult?>()
    /**
     * Starts at 0, so observers see a count before any load finishes.
     */
    val claimCountLiveData = MutableLiveData(0)
    val notifiedLiveData = MutableLiveData(false)

    init {
        loadReferralCode()
        loadInviteStep()
    }

    private fun loadReferralCode() {
        viewModelScope.launch {
            referralCodeLiveData.postValue(userProfileUseCase.execute()?.referralCode)
        }
    }

    private fun loadInviteStep() {
        viewModelScope.launch {
            // An error posts null. Any other state leaves the value as it was.
            when (val r = getTncUseCase("INVITE_FRIEND", "REFERRAL_STEP")) {
                is Resource.Success -> inviteStepLiveData.postValue(r.data)
                is Resource.Error -> inviteStepLiveData.postValue(null)
                else -> {}
            }
        }
    }

    // Number of referral rewards ready to claim; falls back to 0 on error.
    fun loadClaimCount() {
        // States other than Success and Error leave the current count as it is.
        viewModelScope.launch {
            when (val r = checkReferralNotifyClaimUseCase.execute()) {
                is Resource.Success -> claimCountLiveData.postValue(r.data.countReadyToClaim)
                is Resource.Error -> claimCountLiveData.postValue(0)
                else -> {}
            }
        }
    }

    fun markNotified() {
        // Unlike the other setters here, this uses `value`, so it has to run on the main thread,
        // and observers see the change at once.
        notifiedLiveData.value = true
    }
}

/*
 * Exposes referral data for an invite screen as LiveData. Creating the view model starts two
 * independent coroutines in viewModelScope: one for the profile's referral code and one for the
 * referral terms. The ready-to-claim count is fetched only when fetchNotifyClaim is called. The
 * share flag changes only through enableShare.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserProfileUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.customer.adapter.CheckReferralNotifyClaimUseCase
import kotlinx.coroutines.launch
import app.result.Resource

class InviteFriendsOldViewModel(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val checkReferralNotifyClaimUseCase: CheckReferralNotifyClaimUseCase
) : ViewModel() {

    val referralCode = MutableLiveData<String>()
    val tncReferral = MutableLiveData<Tnc>()
    val readyToClaimCount = MutableLiveData(0)
    val shareEnabled = MutableLiveData(false)

    init {
        fetchReferralCode()
        fetchTncReferral()
    }

    private fun fetchReferralCode() {
        viewModelScope.launch {
            // A null profile posts a null code.
            referralCode.postValue(userProfileUseCase()?.referralCode)
        }
    }

    private fun fetchTncReferral() {
        viewModelScope.launch {
            // Loading and other result states post nothing. An error is consumed and then posts
            // null, so observers still get an update.
            val tncReferralResource = getTncUseCase("INVITE_FRIEND", "REFERRAL_STEP")
            if (tncReferralResource is Resource.Success) {
                tncReferral.postValue(tncReferralResource.data)
            }
            if (tncReferralResource is Resource.Error) {
                tncReferralResource.consume()
                tncReferral.postValue(null)
            }
        }
    }

    fun enableShare() {
        // Uses setValue, so it must run on the main thread, unlike the postValue calls.
        shareEnabled.value = true
    }

    fun fetchNotifyClaim() {
        viewModelScope.launch {
            val state = checkReferralNotifyClaimUseCase()
            // A failed check resets the count to 0.
            if (state is Resource.Success) readyToClaimCount.postValue(state.data.countReadyToClaim)
            if (state is Resource.Error) {
                state.consume()
                readyToClaimCount.postValue(0)
            }
        }
    }

}

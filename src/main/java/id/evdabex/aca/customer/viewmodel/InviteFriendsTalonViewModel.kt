package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserProfileUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.customer.adapter.PendingReferralRewardsTalonUseCase
import customermodel.Talon
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.result.Resource

/**
 * Posts Loading with a single Talon.empty() placeholder first, then fetches the referral code, the
 * terms and the pending rewards concurrently.
 */
class InviteFriendsTalonViewModel(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val pendingReferralRewardsTalonUseCase: PendingReferralRewardsTalonUseCase
) : ViewModel() {

    val referralCode = MutableLiveData<String>()
    val tncReferral = MutableLiveData<Tnc>()
    val readyToClaimCount = MutableLiveData<Int>()
    val rewardsState = MutableLiveData<Resource<List<Talon>>>()

    init {
        viewModelScope.launch {
            rewardsState.postValue(Resource.Loading(listOf(Talon.empty())))
            // awaitAll waits for the three requests; a failure in one cancels the others inside
            // this launch.
            listOf(
                async {
                    referralCode.postValue(userProfileUseCase()?.referralCode)
                },
                async {
                    val tncReferralResource =
                        getTncUseCase("INVITE_FRIEND", "REFERRAL_STEP_TALON_ONE")
                    if (tncReferralResource is Resource.Success) {
                        tncReferral.postValue(tncReferralResource.data)
                    }
                    // Error is consumed and posts null, matching the older screen's behaviour.
                    if (tncReferralResource is Resource.Error) {
                        tncReferralResource.consume()
                        tncReferral.postValue(null)
                    }
                    // Returned only so the async has a result; awaitAll's list is never read.
                    tncReferralResource
                },
                async {
                    // The rewards still pending: their number is the count ready to claim.
                    val pendingRewards = pendingReferralRewardsTalonUseCase.countPending(0, 100)
                    if (pendingRewards is Resource.Success) {
                        readyToClaimCount.postValue(pendingRewards.data.referralList.size)
                    }
                    pendingRewards
                }
            ).awaitAll()
        }
    }

}

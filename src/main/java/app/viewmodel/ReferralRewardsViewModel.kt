/*
 * At construction, loads the user's referral code, one terms-and-conditions step and a
 * pending-rewards count, all at once. Each result goes into its own LiveData. `rewardsLiveData`
 * gets a Loading state holding an empty text placeholder before the three calls start. `awaitAll`
 * waits for all three, and nothing else is posted after they finish.
 */
package app.viewmodel

import adapter.TextState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetTncUseCase
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.TncResult
import app.customer.adapter.PendingCountQuery as PendingReferralRewardsTalonUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.result.Resource

class ReferralRewardsViewModel(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val getTncUseCase: GetTncUseCase,
    private val pendingReferralRewardsTalonUseCase: PendingReferralRewardsTalonUseCase
) : ViewModel() {

    val referralCodeLiveData = MutableLiveData<String?>()
    val talonOneLiveData = MutableLiveData<TncResult?>()
    val talonTwoLiveData = MutableLiveData<TncResult?>()
    val rewardsLiveData = MutableLiveData<Resource<*>>()
    val talonLiveData = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            rewardsLiveData.postValue(Resource.Loading(data = listOf(TextState.Empty.instance)))
            listOf(
                async {
                    referralCodeLiveData.postValue(userProfileUseCase.execute()?.referralCode)
                },
                async {
                    // A failure posts null so observers can tell it apart from no value yet. Other
                    // states post nothing.
                    when (val r = getTncUseCase("INVITE_FRIEND", "REFERRAL_STEP_TALON_ONE")) {
                        is Resource.Success -> talonOneLiveData.postValue(r.data)
                        is Resource.Error -> talonOneLiveData.postValue(null)
                        else -> {}
                    }
                },
                async {
                    // The talon count: the friends' rewards (coupons) still pending.
                    val r = pendingReferralRewardsTalonUseCase.countPending(0, 100)
                    // The count is the size of the returned referral list. On failure nothing is
                    // posted, and `talonLiveData` keeps whatever value it had.
                    if (r is Resource.Success) talonLiveData.postValue(r.data.referralList.size)
                }
            ).awaitAll()
        }
    }
}

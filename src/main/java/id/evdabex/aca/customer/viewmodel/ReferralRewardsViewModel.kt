/*
 * Drives a screen with two reward lists, claimed and pending, each published as a Resource through
 * LiveData. A refresh cancels running work, clears both lists and loads the first page of each in
 * parallel, then maps failures to error states. Later pending pages are appended through
 * appendPendingPage, which advances the shared pageIndex. Refreshes and page fetches share one
 * cancellable Job, but claims run outside it.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.LoadSettings
import app.result.Resource
import listitem.ReferralListItem
import app.customer.adapter.ClaimReferralRewardUseCase
import app.customer.adapter.GetClaimReferralRewardsUseCase
import app.customer.adapter.GetPendingReferralRewardsUseCase

/**
 * ViewModel for the referral rewards screen. Loads claimed and pending
 * rewards in parallel and pages through the pending list.
 */
class ReferralRewardsViewModel(
    private val getClaimReferralRewardsUseCase: GetClaimReferralRewardsUseCase,
    private val getPendingReferralRewardsUseCase: GetPendingReferralRewardsUseCase,
    private val claimReferralRewardUseCase: ClaimReferralRewardUseCase,
    private val getLanguageUseCase: LoadSettings,
) : ViewModel() {

    /** Remaining claim quota reported with the claimed rewards. */
    val remainingQuota = MutableLiveData<Int>()

    /**
     * Both list states carry copies of the backing lists, so observers never hold the mutable
     * ArrayLists below.
     */
    val claimedRewardsState = MutableLiveData<Resource<List<ReferralListItem>>>()
    val pendingRewardsState = MutableLiveData<Resource<List<ReferralListItem>>>()
    /**
     * True after a refresh in which no request returned a non-empty list, whether because it
     * failed or because its page was empty.
     */
    val refreshCompleted = MutableLiveData<Boolean>()
    val claimState = MutableLiveData<Resource<String>>()

    private val claimedRewards = ArrayList<ReferralListItem>()
    private val pendingRewards = ArrayList<ReferralListItem>()

    private var pageIndex = 0
    /**
     * Page requested for claimed rewards; nothing here changes it, so the claimed list only ever
     * loads its first page.
     */
    private var initialPage = 0

    /** True once the last pending-rewards page has been loaded. */
    private var _isLastPage = false
    val isLastPage: Boolean get() = _isLastPage

    private var job = Job()
    private var language: String = "en"

    init {
        viewModelScope.launch { language = getLanguageUseCase.loadSettings() }
    }

    /**
     * A cancelled Job cannot host new coroutines, so it is replaced before reuse; otherwise every
     * launch after a refresh's cancel would be cancelled at once.
     */
    private fun ensureJob(): Job {
        if (job.isCancelled) job = Job()
        return job
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun refreshReferralRewards() {
        // Stops the previous refresh and any pending-page fetch before the lists are cleared, so
        // late results cannot append to them; the launch below gets a fresh Job.
        ensureJob().cancel()
        claimedRewards.clear()
        pendingRewards.clear()
        pageIndex = 0
        _isLastPage = false
        viewModelScope.launch(ensureJob()) {
            claimedRewardsState.value = Resource.Loading(listOf(ReferralListItem.loadingItem()))
            pendingRewardsState.value = Resource.Loading(listOf(ReferralListItem.loadingItem()))

            val claimedJob = async {
                val result = getClaimReferralRewardsUseCase.execute(initialPage, PAGE_SIZE)
                if (result is Resource.Success) {
                    remainingQuota.value = result.data.remainingQuota
                    claimedRewards.addAll(result.data.referralList.map(ReferralListItem::fromReward))
                    claimedRewardsState.value = Resource.Success(claimedRewards.toList())
                }
                result
            }

            val pendingJob = async {
                val result = getPendingReferralRewardsUseCase.execute(pageIndex, PAGE_SIZE)
                if (result is Resource.Success) appendPendingPage(result.data)
                result
            }

            val results = awaitAll(claimedJob, pendingJob)
            results.forEachIndexed { index, result ->
                if (result is Resource.Error) {
                    when (index) {
                        0 -> {
                            remainingQuota.value = 0
                            claimedRewardsState.value = Resource.Error(result.exception, emptyList())
                        }
                        // When both requests failed, the pending list gets a blank error instead
                        // of its own exception, leaving the claimed error as the one with a
                        // message.
                        1 -> if (results[0] is Resource.Error) {
                            // Both requests failed: report a blank error for the pending list.
                            pendingRewardsState.value =
                                Resource.Error(CustomMessageException(""), emptyList())
                        } else {
                            pendingRewardsState.value = Resource.Error(result.exception, emptyList())
                        }
                    }
                }
            }
            // Example: if claimed fails and pending returns zero items, this is true; if claimed
            // returns three items, it is false.
            refreshCompleted.value = results.isEmpty() ||
                    results.all { it !is Resource.Success || it.data.referralList.isEmpty() }
        }
    }

    private fun appendPendingPage(data: ReferralRewardData) {
        pendingRewards.addAll(data.referralList.map(ReferralListItem::fromReward))
        // A short page marks the end: 7 items sets the flag and keeps pageIndex, while exactly 10
        // advances it, so a final full page needs one more fetch.
        _isLastPage = data.referralList.size != PAGE_SIZE
        if (!_isLastPage) pageIndex++
        pendingRewardsState.value = Resource.Success(pendingRewards.toList())
    }

    fun fetchPendingReferralRewards() {
        viewModelScope.launch(ensureJob()) {
            // Shows the items loaded so far plus a trailing loading row; nothing here checks
            // isLastPage, so the caller decides when to request another page.
            val loading = ArrayList(pendingRewards).also { it.add(ReferralListItem.loadingItem()) }
            pendingRewardsState.value = Resource.Loading(loading)
            val result = getPendingReferralRewardsUseCase.execute(pageIndex, PAGE_SIZE)
            if (result is Resource.Success) appendPendingPage(result.data)
            if (result is Resource.Error) {
                // On failure the loaded items stay in the error state and pageIndex is not
                // advanced, so a retry requests the same page.
                pendingRewardsState.value = Resource.Error(result.exception, pendingRewards.toList())
            }
        }
    }

    /**
     * Claims the reward with the given voucher id and publishes the result
     * to [claimState].
     */
    fun claimReferralReward(voucherId: String) {
        // Runs in viewModelScope without the shared Job, so a refresh does not cancel a claim in
        // progress.
        viewModelScope.launch {
            claimState.value = Resource.Loading()
            claimState.value = claimReferralRewardUseCase.execute(voucherId)
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

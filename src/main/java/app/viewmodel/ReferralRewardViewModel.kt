/*
 * Loads referral rewards as two lists, claimed and pending, and exposes each as Resource states
 * built from copies of private accumulating lists. refreshRewards resets paging, clears both lists
 * and fetches the first page of each in parallel. loadNextPage appends more pending pages using
 * the page counter that appendRewards advances. Both loads run under a shared Job that
 * refreshRewards cancels, while claimVoucher and the settings load in init run directly in
 * viewModelScope, outside that Job.
 */
package app.viewmodel

import adapter.ReferralRewardItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.common.usecase.LoadSettings
import app.customer.adapter.GetClaimReferralRewardsUseCase
import app.customer.adapter.PendingCountQuery
import app.customer.adapter.PhoneLookup
import id.evdabex.aca.common.utils.exception.CustomMessageException
import id.evdabex.aca.interactor_customer.uimodel.ReferralRewardData
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ReferralRewardViewModel(
    private val claimRewardsUseCase: GetClaimReferralRewardsUseCase,
    private val pendingRewardsUseCase: PendingCountQuery,
    private val claimRewardUseCase: PhoneLookup,
    private val languageUseCase: LoadSettings
) : ViewModel() {
    companion object {
        private const val INITIAL_PAGE = 0
        private const val PER_PAGE = 10
    }

    /**
     * Page index sent as skip for pending rewards; only appendRewards advances it and
     * refreshRewards resets it.
     */
    private var page = INITIAL_PAGE
    /**
     * Set true once a pending page returns a count other than PER_PAGE; callers can read it to
     * stop requesting pages.
     */
    var isLastPage = false
        private set

    /**
     * Parent for the reward loads; once cancelled it is replaced by ensureActiveJob rather than
     * reused, since a cancelled Job would cancel any new child at launch.
     */
    private var job = Job()

    private fun ensureActiveJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    /**
     * Accumulated items; the LiveData states receive toList() copies, so later additions don't
     * change a list already posted.
     */
    private val claimedRewards = arrayListOf<ReferralRewardItem>()
    private val pendingRewards = arrayListOf<ReferralRewardItem>()

    val loadingState = MutableLiveData<Int>()
    val claimedRewardsState = MutableLiveData<Resource<List<ReferralRewardItem>>>()
    val pendingRewardsState = MutableLiveData<Resource<List<ReferralRewardItem>>>()
    val emptyState = MutableLiveData<Boolean>()

    val claimResultState = MutableLiveData<Resource<Any>>()

    fun claimVoucher(voucherId: String) {
        viewModelScope.launch {
            claimResultState.value = Resource.Loading()
            claimResultState.value = claimRewardUseCase.lookupByPhone(voucherId)
        }
    }

    private var language = "en"

    /**
     * Reads the stored setting once on creation and keeps it as the language; until that finishes
     * the value stays "en".
     */
    init {
        viewModelScope.launch {
            setLanguage(languageUseCase.loadSettings())
        }
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    /**
     * Maps one pending page, appends it and decides paging: with PER_PAGE 10, a 10-item page moves
     * page from 0 to 1 and keeps isLastPage false, while a 7-item page sets isLastPage and leaves
     * page unchanged.
     */
    private fun appendRewards(data: ReferralRewardData) {
        val list = data.referralList.map {
            ReferralRewardItem.ReferralItemMapper.fromReward(it)
        }
        pendingRewards.addAll(list)
        if (data.referralList.size == PER_PAGE) {
            page++
            isLastPage = false
        } else {
            isLastPage = true
        }
        pendingRewardsState.value = Resource.Success(pendingRewards.toList())
    }

    /**
     * Shows the loaded items plus one empty placeholder item in a Loading state while the next
     * pending page is fetched; on error the state keeps the items already loaded.
     */
    fun loadNextPage() {
        viewModelScope.launch(ensureActiveJob()) {
            val list = arrayListOf<ReferralRewardItem>()
            list += pendingRewards
            list += ReferralRewardItem.ReferralItemMapper.empty
            pendingRewardsState.value = Resource.Loading(list)
            val pendingRewards = pendingRewardsUseCase.countPending(skip = page, limit = PER_PAGE)
            if (pendingRewards is Resource.Success) {
                appendRewards(pendingRewards.data)
            }
            if (pendingRewards is Resource.Error) {
                pendingRewardsState.value =
                    Resource.Error(pendingRewards.exception, this@ReferralRewardViewModel.pendingRewards.toList())
            }
        }
    }

    fun refreshRewards() {
        // Cancels running loads; the launch below then gets a fresh job.
        ensureActiveJob().cancel()
        claimedRewards.clear()
        pendingRewards.clear()
        page = INITIAL_PAGE
        isLastPage = false
        // page was reset above, so the pending request here asks for the first page.
        viewModelScope.launch(ensureActiveJob()) {
            claimedRewardsState.value = Resource.Loading(listOf(ReferralRewardItem.ReferralItemMapper.empty))
            pendingRewardsState.value = Resource.Loading(listOf(ReferralRewardItem.ReferralItemMapper.empty))
            // Both requests run concurrently; each updates its own state on success and returns
            // its Resource so the errors can be handled together after awaitAll.
            val claimedRewards = async {
                val claimedRewards = claimRewardsUseCase.invoke(skip = INITIAL_PAGE, limit = PER_PAGE)
                if (claimedRewards is Resource.Success) {
                    // loadingState receives the remainingQuota of the claimed response, and 0 when
                    // that request fails.
                    loadingState.value = claimedRewards.data.remainingQuota
                    val list = claimedRewards.data.referralList.map {
                        ReferralRewardItem.ReferralItemMapper.fromReward(it)
                    }
                    this@ReferralRewardViewModel.claimedRewards.addAll(list)
                    claimedRewardsState.value = Resource.Success(this@ReferralRewardViewModel.claimedRewards.toList())
                }
                claimedRewards
            }
            val pendingRewards = async {
                val pendingRewards = pendingRewardsUseCase.countPending(skip = page, limit = PER_PAGE)
                if (pendingRewards is Resource.Success) {
                    appendRewards(pendingRewards.data)
                }
                pendingRewards
            }
            // awaitAll keeps argument order, so index 0 is the claimed result and index 1 the
            // pending one; for example, a claimed Error with a pending Success sets only the
            // claimed error, and the pending list keeps its success state.
            val rewards = awaitAll(claimedRewards, pendingRewards)
            for ((index, reward) in rewards.withIndex()) {
                if (reward is Resource.Error) {
                    if (index == 0) {
                        loadingState.value = 0
                        claimedRewardsState.value = Resource.Error(reward.exception, listOf())
                    } else if (index == 1 && rewards[0] is Resource.Error) {
                        // Both requests failed: the pending list gets an error without its own message.
                        val exception = CustomMessageException("")
                        pendingRewardsState.value = Resource.Error(exception, listOf())
                    } else if (index == 1) {
                        pendingRewardsState.value = Resource.Error(reward.exception, listOf())
                    }
                }
            }
            // Empty unless some request succeeded with at least one reward.
            emptyState.value = rewards.none { it is Resource.Success && it.data.referralList.isNotEmpty() }
        }
    }
}

/*
 * Drives a loyalty screen through LiveData: on creation it loads language, user profile and an
 * email-verified flag in parallel, then loads the current tier and, from its tier code, the quest
 * list and tier reward status. Each fetch helper publishes Resource.Loading before the use case
 * result, so observers see both states in order. refresh repeats the tier chain,
 * reloadTierRewardStatus reuses the tier already held in currentTierState, and collectReward
 * publishes its outcome before reloading the reward status. All work runs in viewModelScope.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.CurrentTier
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward
import id.evdabex.aca.interactor_customer.uimodel.QuestLoyalty

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import app.common.usecase.LoadWishlist
import app.common.usecase.LoadSettings
import app.common.usecase.GetUserProfileUseCase

import app.result.Resource
import app.result.getData
import app.result.getErrorMessage

import app.customer.adapter.GetCurrentTierUseCase
import app.customer.adapter.GetLoyaltyRewardUseCase
import app.customer.adapter.GetQuestListUseCase
import app.customer.adapter.GetRewardTierStatusUseCase

class LoyaltyViewModel(
    private val getCurrentTierUseCase: GetCurrentTierUseCase,
    private val getQuestListUseCase: GetQuestListUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getRewardTierStatusUseCase: GetRewardTierStatusUseCase,
    private val getLoyaltyRewardUsecase: GetLoyaltyRewardUseCase
) : ViewModel() {

    /**
     * Set by init from the loadWishlist result; stays false when getData returns null or isVerify
     * is null.
     */
    var emailVerified = false
    var userProfile: UserProfile? = null
    var language: String = "en"

    /**
     * Holds the latest tier Resource, and reloadTierRewardStatus and collectReward read the tier
     * code back from here.
     */
    val currentTierState = MutableLiveData<Resource<CurrentTier>>()
    val questListState = MutableLiveData<Resource<List<QuestLoyalty>>>()
    val tierRewardStatusState = MutableLiveData<Resource<LoyaltyTierReward>>()
    val collectRewardState = MutableLiveData<Resource<Int>>()

    init {
        viewModelScope.launch {
            // The three loads run concurrently, and awaitAll waits for all of them before the tier
            // is requested. A failure in any one cancels the others and the tier chain.
            listOf(
                async { language = getLanguageUseCase.loadSettings() },
                async { userProfile = getUserProfileUseCase() },
                async { emailVerified = checkEmailVerifiedUseCase.loadWishlist().getData()?.isVerify ?: false },
            ).awaitAll()
            // Quests and reward status are fetched one after the other, and only when the tier
            // result has data with a tierCode. Otherwise both states stay unset.
            fetchCurrentTier().getData()?.tierCode?.let {
                fetchQuestList(it)
                fetchTierRewardStatus(it)
            }
        }
    }

    //Internal function helper to get CurrentTier using useCase
    private suspend fun fetchCurrentTier() : Resource<CurrentTier> {
        // Loading is set before the call, and the returned resource lets callers chain on the tier
        // code without reading the LiveData back.
        currentTierState.value = Resource.Loading()
        val resource = getCurrentTierUseCase()
        currentTierState.value = resource
        return resource
    }

    //Internal function helper to get QuestList using useCase
    private suspend fun fetchQuestList(tierCode: String) {
        questListState.value = Resource.Loading()
        questListState.value = getQuestListUseCase(tierCode)
    }

    //Internal function helper to get TierRewardStatus using useCase
    private suspend fun fetchTierRewardStatus(tierCode: String) {
        tierRewardStatusState.value = Resource.Loading()
        tierRewardStatusState.value = getRewardTierStatusUseCase(tierCode)
    }

    //Reloads the current tier, then its quest list and tier reward status
    fun refresh() {
        viewModelScope.launch {
            fetchCurrentTier().getData()?.tierCode?.let {
                fetchQuestList(it)
                fetchTierRewardStatus(it)
            }
        }
    }

    //Reloads the tier reward status of the current tier only
    fun reloadTierRewardStatus() {
        viewModelScope.launch {
            // Uses the tier code from the last tier load held in currentTierState rather than
            // fetching the tier again.
            fetchTierRewardStatus(currentTierState.value.getData()!!.tierCode)
        }
    }

    //Collects the reward of the given tier
    fun collectReward(collectTier: String) {
        viewModelScope.launch {
            collectRewardState.value = Resource.Loading()
            val resource = getLoyaltyRewardUsecase(collectTier)
            // Only Success and Error replace the Loading value, so any other Resource type leaves
            // collectRewardState at Loading.
            if (resource is Resource.Success) {
                collectRewardState.value = resource
                // Refreshes the reward status so the collected reward shows as claimed, when a
                // current tier is already loaded.
                currentTierState.value.getData()?.let { fetchTierRewardStatus(it.tierCode) }
            }
            if (resource is Resource.Error) {
                val message = resource.getErrorMessage()
                collectRewardState.value = resource
            }
        }
    }
}

/*
 * Holds the state of a loyalty screen in four LiveData streams: current tier, its quest list, its
 * reward-tier status and a collected reward. Each load first sets its stream to Loading, then to
 * the Resource the use case returns. On creation the class loads language, profile and e-mail flag
 * together, then the current tier. Only when that tier has data are quests and reward status
 * fetched with its tier code. Later refresh and reward calls reuse the tier code already stored in
 * the current-tier LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.GetUserProfileUseCase
import app.common.usecase.LoadSettings
import app.common.usecase.LoadWishlist
import app.customer.adapter.GetCurrentTierUseCase
import app.customer.adapter.GetQuestListUseCase
import app.customer.adapter.LoyaltyRewardLookupApi
import app.customer.adapter.GetLoyaltyRewardUseCase
import app.result.Resource
import app.result.ResultUtils.logError
import app.result.getData
import id.evdabex.aca.interactor_common.uimodel.UserProfile
import id.evdabex.aca.interactor_customer.uimodel.CurrentTier
import id.evdabex.aca.interactor_customer.uimodel.QuestLoyalty
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class LoyaltyViewModel(
    private val getCurrentTierUseCase: GetCurrentTierUseCase,
    private val getQuestListUseCase: GetQuestListUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val checkEmailVerifiedUseCase: LoadWishlist,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getRewardTierStatusUseCase: LoyaltyRewardLookupApi,
    private val getLoyaltyRewardUsecase: GetLoyaltyRewardUseCase
) : ViewModel() {
    private val currentTierLiveData = MutableLiveData<Resource<CurrentTier>>()
    private val questListLiveData = MutableLiveData<Resource<List<QuestLoyalty>>>()
    private val rewardTierStatusLiveData = MutableLiveData<Resource<LoyaltyTierReward>>()
    private val loyaltyRewardLiveData = MutableLiveData<Resource<Int>>()
    /**
     * Set by the init block; until its parallel loads finish, readers see the defaults false, null
     * and "en".
     */
    var emailVerified = false
    var userProfile: UserProfile? = null
    var language = "en"

    init {
        viewModelScope.launch {
            // Language, profile and e-mail state are loaded in parallel before the tier data
            listOf(
                async { language = getLanguageUseCase.loadSettings() },
                async { userProfile = getUserProfileUseCase.execute() },
                async {
                    // A missing result and a null isVerify both leave the flag false.
                    emailVerified = checkEmailVerifiedUseCase.loadWishlist().getData()?.isVerify ?: false
                }
            ).awaitAll()
            // When getData() yields null, neither follow-up runs, so the quest and reward-status
            // streams never receive a value.
            loadCurrentTier().getData()?.let {
                // This call suspends until done, so the reward-status load starts only after the
                // quest list is set.
                loadQuestList(it.tierCode)
                loadRewardStatus(it.tierCode)
            }
        }
    }

    private suspend fun loadCurrentTier(): Resource<CurrentTier> {
        currentTierLiveData.value = Resource.Loading()
        // The LiveData gets the same Resource that is returned, so the caller can read the tier
        // code without going through the LiveData.
        return getCurrentTierUseCase.execute().also { currentTierLiveData.value = it }
    }

    private suspend fun loadQuestList(tierCode: String) {
        questListLiveData.value = Resource.Loading()
        questListLiveData.value = getQuestListUseCase.execute(tierCode)
    }

    private suspend fun loadRewardStatus(tierCode: String) {
        rewardTierStatusLiveData.value = Resource.Loading()
        rewardTierStatusLiveData.value = getRewardTierStatusUseCase.getRewardForTier(tierCode)
    }

    fun observeCurrentTier(): MutableLiveData<Resource<CurrentTier>> {
        return currentTierLiveData
    }

    fun observeQuestList(): MutableLiveData<Resource<List<QuestLoyalty>>> {
        return questListLiveData
    }

    fun observeRewardTierStatus(): MutableLiveData<Resource<LoyaltyTierReward>> {
        return rewardTierStatusLiveData
    }

    fun observerLoyaltyReward(): MutableLiveData<Resource<Int>> {
        return loyaltyRewardLiveData
    }

    /**
     * Repeats the tail of init: tier first, then quests and reward status, without reloading
     * language, profile or e-mail flag.
     */
    fun refreshTierData() {
        viewModelScope.launch {
            loadCurrentTier().getData()?.let {
                loadQuestList(it.tierCode)
                loadRewardStatus(it.tierCode)
            }
        }
    }

    fun refreshRewardTierStatus() {
        viewModelScope.launch {
            // Expects the current-tier LiveData to already hold data and takes the tier code from
            // it instead of refetching the tier.
            val tierCode = currentTierLiveData.value.getData()!!.tierCode
            rewardTierStatusLiveData.value = Resource.Loading()
            rewardTierStatusLiveData.value = getRewardTierStatusUseCase.getRewardForTier(tierCode)
        }
    }

    fun loadLoyaltyReward(collectTier: String) {
        viewModelScope.launch {
            loyaltyRewardLiveData.value = Resource.Loading()
            val result = getLoyaltyRewardUsecase.loadByKey(collectTier)
            // A result that is neither Success nor Error leaves the reward stream at Loading.
            if (result is Resource.Success) {
                loyaltyRewardLiveData.value = result
                // A collected reward changes the tier status, so it is reloaded when a tier code is known
                currentTierLiveData.value.getData()?.let { loadRewardStatus(it.tierCode) }
            } else if (result is Resource.Error) {
                // An error is logged before it is published to observers.
                logError(result)
                loyaltyRewardLiveData.value = result
            }
        }
    }
}

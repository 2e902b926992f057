/*
 * Loads the reward screen: after a login check it fetches reward points, vouchers and voucher
 * categories concurrently, publishes each to its own LiveData and gathers any error messages into
 * one list. loadingLiveData brackets each run, and loadHomeData cancels a previous run before
 * starting under a fresh job. A separate coroutine started at construction fills language from the
 * settings use case.
 */
package app.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.usecase.LoadFavorites
import app.common.usecase.LoadSettings
import app.result.Resource
import app.result.ResultUtils.getErrorMessage
import app.customer.adapter.GetCategoricalVouchersUseCase
import app.customer.adapter.GetRewardSakuPoinUseCase
import app.customer.adapter.GetVoucherCategoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.RewardSakuPoin
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class RewardViewModel(
    private val checkUserLoginUseCase: LoadFavorites,
    private val getRewardSakuPoinUseCase: GetRewardSakuPoinUseCase,
    private val getCategoricalVouchersUseCase: GetCategoricalVouchersUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val getVoucherCategoriesUseCase: GetVoucherCategoriesUseCase
) : ViewModel() {
    private var job = Job()
    val rewardLiveData = MutableLiveData<RewardSakuPoin>()
    val vouchersLiveData = MutableLiveData<List<*>?>()
    val loginRequiredLiveData = MutableLiveData(false)
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorsLiveData = MutableLiveData<List<String>>()
    val categoriesLiveData = MutableLiveData<List<*>?>()

    /**
     * Swaps in a new job once the old one is cancelled, so the launch in loadHomeData never runs
     * under a cancelled parent.
     */
    fun getJob(): CompletableJob {
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    fun loadHomeData() {
        // Cancelling first stops an earlier run; the getJob call on the next line then creates the
        // new job this launch runs under.
        getJob().cancel()
        viewModelScope.launch(getJob()) {
            loadingLiveData.value = true
            val loggedIn: Boolean = checkUserLoginUseCase.loadFavorites()
            // When the check returns false, none of the three requests is made; the screen is only
            // told that login is needed, and loading ends.
            if (!loggedIn) {
                loginRequiredLiveData.value = true
                loadingLiveData.value = false
                return@launch
            }
            val errors = ArrayList<String>()

            // Results come back in request order: reward, vouchers, categories
            listOf(
                async { getRewardSakuPoinUseCase.execute() },
                async { getCategoricalVouchersUseCase.execute() },
                async { getVoucherCategoriesUseCase.execute() }
            ).awaitAll().forEachIndexed { index, resource ->
                when (index) {
                    // Index 0 is the reward request; a result of another type would throw
                    // ClassCastException here, unlike the two list casts below, which fall back to
                    // null.
                    0 -> when (resource) {
                        is Resource.Success -> rewardLiveData.value = (resource.data as RewardSakuPoin)
                        is Resource.Error -> errors.add(getErrorMessage(resource))
                        else -> {}
                    }
                    1 -> when (resource) {
                        is Resource.Success -> vouchersLiveData.value = try { resource.data as List<*> } catch (e: ClassCastException) { null }
                        is Resource.Error -> errors.add(getErrorMessage(resource))
                        else -> {}
                    }
                    else -> when (resource) {
                        is Resource.Success -> categoriesLiveData.value = try { resource.data as List<*> } catch (e: ClassCastException) { null }
                        is Resource.Error -> errors.add(getErrorMessage(resource))
                        else -> {}
                    }
                }
            }
            // Published even when empty, so observers see an empty list after a fully successful
            // run; messages keep request order.
            errorsLiveData.value = errors.toList()
            loadingLiveData.value = false
        }
    }

    /**
     * Holds "en" until the coroutine in init stores the loaded setting.
     */
    var language: String = "en"

    init {
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }
}

package id.evdabex.aca.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetCategoricalVouchersUseCase
import app.customer.adapter.GetRewardSakuPoinUseCase
import app.customer.adapter.GetVoucherCategoriesUseCase
import id.evdabex.aca.interactor_wallet.uimodel.RewardCategoricalVoucher
import id.evdabex.aca.interactor_wallet.uimodel.RewardSakuPoin
import id.evdabex.aca.interactor_wallet.uimodel.VoucherCategory
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.common.usecase.CheckUserLoginUseCase
import app.common.usecase.LoadSettings
import app.result.Resource
import app.result.ResultUtils.getErrorMessage

class RewardsViewModel(
    private val checkUserLoginUseCase: CheckUserLoginUseCase,
    private val getRewardSakuPoinUseCase: GetRewardSakuPoinUseCase,
    private val getCategoricalVouchersUseCase: GetCategoricalVouchersUseCase,
    private val getLanguageUseCase: LoadSettings,
    private val getVoucherCategoriesUseCase: GetVoucherCategoriesUseCase
) : ViewModel() {

    /**
     * A cancelled SupervisorJob cannot take new children. getOrCreateJob swaps in a new one once
     * this one is cancelled.
     */
    private var job = SupervisorJob()

    fun getOrCreateJob(): CompletableJob {
        if (job.isCancelled) {
            job = SupervisorJob()
        }

        return job
    }

    val rewardSakuPoin = MutableLiveData<RewardSakuPoin>()
    val categoricalVouchers = MutableLiveData<List<RewardCategoricalVoucher>>()
    val loginRequired = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    var language: String = "en"
    val voucherCategories = MutableLiveData<List<VoucherCategory>>()

    init {
        // Until this returns, language stays "en". It runs on viewModelScope, not on job, so
        // cancelling in fetchAll does not stop it.
        viewModelScope.launch {
            language = getLanguageUseCase.loadSettings()
        }
    }

    fun fetchAll() {
        // This cancels any fetchAll still running and starts on a new job, so an older run cannot
        // overwrite newer values.
        getOrCreateJob().cancel()
        viewModelScope.launch(getOrCreateJob()) {
            isLoading.value = true

            val isLoggedIn = checkUserLoginUseCase()

            if (!isLoggedIn) {
                loginRequired.value = true
                // This path exits before any request is made and before isLoading is set back to
                // false.
                return@launch
            }

            // The three requests run at the same time. awaitAll keeps their results in list order.
            val getRewardSakuPoinJob = async { getRewardSakuPoinUseCase() }
            val getCategoricalVouchersUseCaseJob = async { getCategoricalVouchersUseCase() }
            val getVoucherCategoriesUseCaseJob = async { getVoucherCategoriesUseCase() }

            val awaited = arrayListOf(
                getRewardSakuPoinJob,
                getCategoricalVouchersUseCaseJob,
                getVoucherCategoriesUseCaseJob
            ).awaitAll()

            val errors = arrayListOf<String>()
            // Each index matches the list order above: 0 is points, 1 is categorical vouchers, 2
            // is categories. Reordering the list means changing these branches too.
            awaited.forEachIndexed { index, result ->
                if (index == 0) {
                    if (result is Resource.Success) {
                        rewardSakuPoin.value = result.data as RewardSakuPoin
                    }

                    if (result is Resource.Error) {
                        val message = getErrorMessage(result)
                        errors.add(message)
                    }
                } else if (index == 1) {
                    if (result is Resource.Success) {
                        // With the safe cast, data of another type posts null instead of throwing.
                        categoricalVouchers.value = result.data as? List<RewardCategoricalVoucher>
                    }

                    if (result is Resource.Error) {
                        val message = getErrorMessage(result)
                        errors.add(message)
                    }
                } else {
                    if (result is Resource.Success) {
                        voucherCategories.value = result.data as? List<VoucherCategory>
                    }

                    if (result is Resource.Error) {
                        val message = getErrorMessage(result)
                        errors.add(message)
                    }
                }
            }

            // Only the first error is shown. When all three succeed this posts null, which clears
            // any earlier message.
            errorMessage.value = errors.firstOrNull()
            isLoading.value = false
        }
    }
}

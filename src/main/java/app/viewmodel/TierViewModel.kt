package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetAllTierUseCase
import app.customer.adapter.GetTierBenefitUseCase
import kotlinx.coroutines.launch
import id.evdabex.aca.interactor_customer.uimodel.AllTier
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit

class TierViewModel(
    private val getAllTierUseCase: GetAllTierUseCase,
    private val getTierBenefitUseCase: GetTierBenefitUseCase
) : ViewModel() {

    /**
     * Both LiveData objects are public and mutable; each fetch first posts Loading and then the
     * Resource returned by the use case unchanged. Tiers load once, when the view model is
     * created, while benefits load per level on request.
     */
    val allTierLiveData = MutableLiveData<Resource<List<AllTier>>>()
    val tierBenefitLiveData = MutableLiveData<Resource<List<TierBenefit>>>()
    private var language = "en"

    init {
        loadTiers()
    }

    private fun loadTiers() {
        viewModelScope.launch {
            allTierLiveData.value = Resource.Loading()
            allTierLiveData.value = getAllTierUseCase.execute()
        }
    }

    /**
     * Each call launches a separate coroutine, so with overlapping calls the one that finishes
     * last decides the value.
     */
    fun loadTierBenefit(level: String?) {
        viewModelScope.launch {
            tierBenefitLiveData.value = Resource.Loading()
            // A null level is sent as an empty string.
            tierBenefitLiveData.value = getTierBenefitUseCase.execute(level.orEmpty())
        }
    }
}

package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Resource
import app.customer.adapter.GetAllTierUseCase
import app.customer.adapter.GetTierBenefitUseCase
import kotlinx.coroutines.launch

class TierViewModel(
    private val getAllTierUseCase: GetAllTierUseCase,
    private val getTierBenefitUseCase: GetTierBenefitUseCase
) : ViewModel() {

    private val allTierLiveData = MutableLiveData<Resource<Any>>()
    val tierBenefitLiveData = MutableLiveData<Resource<Any>>()
    private var language = "en"

    init {
        loadTiers()
    }

    /**
     * Publishes Loading before the call so observers can show progress; runs once from init.
     */
    private fun loadTiers() {
        viewModelScope.launch {
            allTierLiveData.value = Resource.Loading()
            allTierLiveData.value = getAllTierUseCase.execute()
        }
    }

    fun getAllTierLiveData(): MutableLiveData<Resource<Any>> = allTierLiveData

    fun loadTierBenefit(level: String?) {
        viewModelScope.launch {
            tierBenefitLiveData.value = Resource.Loading()
            // A null level is sent as an empty string.
            tierBenefitLiveData.value = getTierBenefitUseCase.execute(level.orEmpty())
        }
    }
}

/*
 * Loads all loyalty tiers as soon as the view model is created and loads one tier's benefits on
 * request. Each request posts Loading, then the use case's Resource unchanged, to its own
 * LiveData.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.adapter.GetAllTierUseCase
import app.customer.adapter.GetTierBenefitUseCase
import id.evdabex.aca.interactor_customer.uimodel.AllTier
import id.evdabex.aca.interactor_customer.uimodel.TierBenefit
import kotlinx.coroutines.launch
import app.result.Resource

class BenefitLoyaltyViewModel(
    private val getAllTierUseCase: GetAllTierUseCase,
    private val getTierBenefitUseCase: GetTierBenefitUseCase
) : ViewModel() {

    val allTierResult = MutableLiveData<Resource<List<AllTier>>>()
    val tierBenefitResult = MutableLiveData<Resource<List<TierBenefit>>>()

    private var language: String = "en"

    init {
        getAllTier()
    }

    private fun getAllTier() {
        viewModelScope.launch {
            allTierResult.postValue(Resource.Loading())
            val result = getAllTierUseCase.execute()
            allTierResult.postValue(result)
        }
    }

    fun getTierBenefit(nextTier: String?) {
        viewModelScope.launch {
            tierBenefitResult.postValue(Resource.Loading())
            // A null tier is sent as an empty string; because both values go through postValue, an
            // observer may see only the result if both are posted before the main thread runs.
            tierBenefitResult.postValue(getTierBenefitUseCase.execute(nextTier.orEmpty()))
        }
    }

}

/*
 * Drives the screen that starts an insurance claim. It can load terms and conditions once when
 * created, and it validates the claim details. The showTnc flag and an earlier submit object both
 * come from SavedStateHandle. validateClaim forwards the user's inputs together with that submit
 * object and publishes Loading, then the result, in insuranceData.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.CreateInsuranceClaimSubmit
import id.evdabex.aca.interactor_customer.uimodel.InsuranceData
import kotlinx.coroutines.launch
import app.common.usecase.GetTncUseCase
import id.evdabex.aca.interactor_common.uimodel.Tnc
import app.result.Resource
import insurance.ValidateClaimUseCase

class CreateInsuranceClaimViewModel(
    private val tncUseCase: GetTncUseCase,
    private val validateClaimUseCase: ValidateClaimUseCase,
    private val savedState: SavedStateHandle
) : ViewModel() {

    val message = MutableLiveData<String>()
    val insuranceData = MutableLiveData<Resource<InsuranceData>>()
    /**
     * This is read once at construction and may be null if the key was never set. It is passed
     * unchanged to validation.
     */
    private val submit = savedState.get<CreateInsuranceClaimSubmit>("create_insurance_claim_submit")
    val tnc = MutableLiveData<Tnc>()

    init {
        viewModelScope.launch {
            if (!isShowTnc())
                return@launch
            // Terms are loaded once; the flag is cleared so they are not shown again
            savedState["showTnc"] = false
            val response = tncUseCase("INSURANCE_CLAIM", "CREATE_INSURANCE_CLAIM_BOTTOM_SHEET")
            if (response is Resource.Success)
                tnc.value = response.data
        }
    }

    /**
     * This throws if showTnc is absent from the saved state, so the screen must supply it.
     */
    private fun isShowTnc() = savedState.get<Boolean>("showTnc")!!

    fun validateClaim(awbNumber : String, claimType: String, incidentNote: String) {
        viewModelScope.launch {
            insuranceData.value = Resource.Loading()
            insuranceData.value = validateClaimUseCase.execute(awbNumber, claimType, incidentNote, submit)
        }
    }

}

/*
 * Holds the state of an insurance claim attachment form and submits it through the claim use case.
 * Callers fill claimType and the three attachment lists, then call claimInsurance, which passes
 * them to the use case and publishes Loading followed by the use case result in claimResult.
 */
package id.evdabex.aca.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.evdabex.aca.interactor_customer.uimodel.InsuranceAttachmentData
import kotlinx.coroutines.launch
import app.result.Resource
import insurance.ClaimInsuranceUseCase

class CreateAttachmentViewModel(
    private val claimInsuranceUseCase: ClaimInsuranceUseCase,
) : ViewModel() {

    val loading = MutableLiveData(false)
    val claimResult = MutableLiveData<Resource<Any>>()

    var currentStep = 0
    val minAttachments = 1
    val maxAttachments = 4
    val maxDocuments = 4
    val insuranceFiles = ArrayList<InsuranceAttachmentData>()
    val photoFiles = ArrayList<InsuranceAttachmentData>()
    val documentFiles = ArrayList<InsuranceAttachmentData>()

    var awbNumber = ""
    var incidentNote = ""
    var claimDescription = ""
    var claimType = ""

    fun claimInsurance() {
        viewModelScope.launch {
            claimResult.value = Resource.Loading()
            // Inside viewModelScope the call suspends, so observers see Loading first and then the
            // result. The coroutine is cancelled if the ViewModel is cleared.
            claimResult.value = claimInsuranceUseCase.execute(
                claimType,
                insuranceFiles,
                photoFiles,
                documentFiles
            )
        }
    }

}

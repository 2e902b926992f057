/*
 * Runs an insurance claim form. On creation it fetches the input types for the claim type passed
 * in saved state, then posts inputTypes and a parallel insuranceInputData list with one empty
 * attachment entry per type. Attachment edits replace the whole list with copies rather than
 * mutating it. isFormValid relies on the two lists staying the same length, and submitClaim
 * reports through submitStatus, first Loading and then whatever the use case returns.
 */
package insuranceclaim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.CrashLogger
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceAttachmentData
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputData
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputType
import insurance.ClaimInsuranceUseCase
import insurance.GetInsuranceInputTypeUseCase
import kotlinx.coroutines.launch
import app.result.Resource

class InsuranceClaimViewModel(
    private val getInsuranceInputTypeUseCase: GetInsuranceInputTypeUseCase,
    private val claimInsuranceUseCase: ClaimInsuranceUseCase,
    val crashLogger: CrashLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val submitStatus = MutableLiveData<Resource<Any>>()
    val claimType = savedStateHandle.get<String>("claim_type") ?: ""
    val bankCode = savedStateHandle.get<String>("bank_code") ?: ""
    val awbNumber = savedStateHandle.get<String>("awb_number") ?: ""
    val claimSubmitDetail = savedStateHandle.get<String>("claim_submit_detail") ?: ""
    val inputTypes = MutableLiveData<List<InsuranceInputType>>(emptyList())
    val insuranceInputData = MutableLiveData<ArrayList<InsuranceInputData>>(ArrayList())

    init {
        viewModelScope.launch {
            val resultInputType = getInsuranceInputTypeUseCase.getInputTypes(claimType)
            inputTypes.postValue(resultInputType)
            // Entries keep the order of the fetched types and start with no attachments, so both
            // live lists end up the same size.
            val data = resultInputType.map { InsuranceInputData(it, ArrayList()) }.toTypedArray()
            insuranceInputData.postValue(data.toCollection(ArrayList()))
        }
    }

    fun addAttachment(key: String, data: InsuranceAttachmentData) {
        val currentData = insuranceInputData.value ?: return
        val newData = currentData.map {
            if (it.insuranceType.key == key) {
                // Copies the old list before adding, so the previously emitted value stays
                // untouched. Every entry whose key matches gets the attachment, and if none
                // matches, the same contents are emitted again.
                val newList = ArrayList(it.listAttachmentData)
                newList.add(data)
                it.copy(listAttachmentData = newList)
            } else it
        }
        insuranceInputData.setValue(ArrayList(newData))
    }

    fun submitClaim() {
        viewModelScope.launch {
            submitStatus.postValue(Resource.Loading())
            // Sends whatever attachments are current when the coroutine runs, which is after
            // Loading has already been posted.
            val result = claimInsuranceUseCase(claimSubmitDetail, insuranceInputData.value!!)
            submitStatus.postValue(result)
        }
    }

    fun removeAttachment(data: InsuranceAttachmentData, key: String) {
        val currentData = insuranceInputData.value ?: return
        val newData = currentData.map {
            if (it.insuranceType.key == key) {
                // Keeps only attachments not equal to data, so every equal copy is dropped, not
                // just the first.
                val newList = ArrayList<InsuranceAttachmentData>()
                it.listAttachmentData.forEach {
                    if (it != data) {
                        newList.add(it)
                    }
                }
                it.copy(listAttachmentData = newList)
            } else it
        }
        insuranceInputData.setValue(ArrayList(newData))
    }

    /**
     * Before the types load, both sizes are 0, which fails the zero check. For example, with two
     * types where one has minImage 2 and only one attachment, all() finds that entry short and the
     * form is invalid. A null minImage counts as 0.
     */
    fun isFormValid(): Boolean {
        val inputSize = inputTypes.value?.size ?: 0
        val insuranceDataSize = insuranceInputData.value?.size
        if (inputSize != insuranceDataSize) return false
        if (insuranceDataSize == null) return false
        if (insuranceDataSize == 0) return false

        return insuranceInputData.value?.all {
            val minimumImage = it.insuranceType.minImage ?: 0
            it.listAttachmentData.size >= minimumImage
        } == true
    }
}

package insurance

import app.customer.api.CustomerApiService
import app.result.Resource
import com.google.gson.Gson
import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit
import id.evdabex.aca.interactor_customer.uimodel.insurance.InsuranceInputData
import java.io.File
import javax.inject.Inject

// Files an insurance claim: the claim form (CreateInsuranceClaimSubmit as JSON, as the bank-details
// step passes it on) and every attachment under the field of its input.
class ClaimInsuranceUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend operator fun invoke(claimSubmitDetail: String, inputs: List<InsuranceInputData>): Resource<Any> {
        val claim = Gson().fromJson(claimSubmitDetail, CreateInsuranceClaimSubmit::class.java)
        val fields = mapOf(
            "waybillNo" to claim.awbNumber, "claimType" to claim.claimType, "notes" to claim.incidentNote,
            "claimantName" to claim.claimerName, "claimantPhone" to claim.phoneNumber, "claimantEmail" to claim.email,
            "bankName" to claim.bankName, "bankAccount" to claim.bankAccount, "accountName" to claim.accountName,
            "customerId" to claim.customerId
        )
        val files = inputs.flatMap { input -> input.listAttachmentData.map { input.insuranceType.key to File(it.path) } }
        return repository.submitInsuranceClaim(fields, files)
    }
}

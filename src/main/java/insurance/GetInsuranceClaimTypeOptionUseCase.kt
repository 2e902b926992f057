package insurance

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ClaimTypeOption
import javax.inject.Inject

// The claim types a customer can choose from (the claim-list filter).
class GetInsuranceClaimTypeOptionUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun execute(): Resource<List<ClaimTypeOption>> = repository.fetchClaimTypes()
}

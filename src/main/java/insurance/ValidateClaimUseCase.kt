package insurance

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ValidateClaimState
import javax.inject.Inject

// Whether a claim can be filed for a waybill (and which claim types it allows).
class ValidateClaimUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun execute(awbNumber: String): Resource<ValidateClaimState> = repository.validateClaim(awbNumber)
}

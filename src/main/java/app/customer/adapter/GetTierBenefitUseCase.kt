/*
 * Returns the repository's fetchVoucherCode result for the tier code unchanged, so its success and
 * error cases are the repository's.
 */
package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import javax.inject.Inject

// The benefits of one loyalty tier.
class GetTierBenefitUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun execute(tierCode: String): Resource<List<id.evdabex.aca.interactor_customer.uimodel.TierBenefit>> = repository.fetchVoucherCode(tierCode)
}

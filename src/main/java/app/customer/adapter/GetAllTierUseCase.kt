package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import javax.inject.Inject

// All loyalty tiers, lowest first as the server lists them.
class GetAllTierUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun execute(): Resource<List<id.evdabex.aca.interactor_customer.uimodel.AllTier>> = repository.fetchAllTiers()
}

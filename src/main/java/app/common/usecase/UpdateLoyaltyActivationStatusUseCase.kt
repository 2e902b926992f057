package app.common.usecase

import app.customer.api.CustomerApiService
import app.result.Resource
import javax.inject.Inject

// Activates the loyalty programme for the logged-in customer (Success(true) once it is active).
class UpdateLoyaltyActivationStatusUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun updateStatus(): Resource<Boolean> = repository.updateLoyaltyActivation()

    suspend fun execute(): Resource<Any?> = updateStatus()
}

package app.common.usecase

import app.result.Resource
import app.service2.ApiService
import javax.inject.Inject

// Whether the customer's email is verified, which loyalty activation asks for.
class CheckVerifiedEmailStatusLoyaltyUseCase @Inject constructor(private val repository: ApiService) {
    suspend fun loadFirst(): Resource<Boolean> = when (val r = repository.fetchShipping()) {
        is Resource.Success -> Resource.Success(r.data.isVerify)
        is Resource.Error -> Resource.Error(r.exception)
        is Resource.Loading -> Resource.Loading()
    }
}

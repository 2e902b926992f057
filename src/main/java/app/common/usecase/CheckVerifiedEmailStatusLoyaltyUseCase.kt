package app.common.usecase

import app.result.Resource
import app.service2.ApiService
import javax.inject.Inject

// Whether the customer's email is verified (1, else 0) and the email, which loyalty activation asks for.
class CheckVerifiedEmailStatusLoyaltyUseCase @Inject constructor(private val repository: ApiService) {
    suspend fun loadFirst(): Resource<Pair<Int, String>> = when (val r = repository.fetchShipping()) {
        is Resource.Success -> Resource.Success(Pair(if (r.data.isVerify) 1 else 0, r.data.email))
        is Resource.Error -> Resource.Error(r.exception)
        is Resource.Loading -> Resource.Loading()
    }
}

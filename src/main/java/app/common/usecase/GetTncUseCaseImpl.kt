package app.common.usecase

import app.result.Resource
import app.service2.ApiService

/** Reads the terms through the common repository (its login member is the terms lookup). */
class GetTncUseCaseImpl(private val repository: ApiService) : GetTncUseCase {
    override suspend fun invoke(category: String, subCategory: String): Resource<TncResult> =
        when (val result = repository.login(category, subCategory)) {
            is Resource.Success -> result.data?.let { Resource.Success(TncResult.TncAvailable(it.tnc)) }
                ?: Resource.Error(NoSuchElementException("No terms for $category/$subCategory"))
            is Resource.Error -> Resource.Error(result.exception)
            is Resource.Loading -> Resource.Loading()
        }
}

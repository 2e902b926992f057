package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.PoinajaHistory

/** One page of the user's point history, as the customer screens list it. */
interface GetPoinajaHistoryListUseCase {
    suspend operator fun invoke(page: Int, limit: Int): Resource<List<PoinajaHistory>>
}

/** Asks the customer repository (AuthRepository) and returns its result as it is. */
class GetPoinajaHistoryListUseCaseImpl(private val customerApiService: CustomerApiService) : GetPoinajaHistoryListUseCase {
    override suspend fun invoke(page: Int, limit: Int) = customerApiService.fetchRewardPagedWithDate(page, limit)
}

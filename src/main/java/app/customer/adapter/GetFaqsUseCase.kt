package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.Faq

/**
 * The FAQ in the app's language, one entry per question with its category.
 */
interface GetFaqsUseCase {
    suspend fun execute(): Resource<List<Faq>>
}

class GetFaqsUseCaseImpl(
    private val customerRepository: CustomerApiService
) : GetFaqsUseCase {
    override suspend fun execute() = customerRepository.getFaqs()
}

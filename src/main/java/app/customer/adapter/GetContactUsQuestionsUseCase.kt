/*
 * Declares the contact-us questions lookup and an implementation that hands it straight to
 * CustomerApiService, returning that service's Resource unchanged with no mapping or error
 * handling of its own.
 */
package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.ContactUsQuestion

/**
 * The contact-us questions (topics) a customer can pick from.
 */
interface GetContactUsQuestionsUseCase {
    suspend fun execute(): Resource<List<ContactUsQuestion>>
}

class GetContactUsQuestionsUseCaseImpl(
    private val customerRepository: CustomerApiService
) : GetContactUsQuestionsUseCase {
    override suspend fun execute() = customerRepository.getContactUsQuestions()
}

package app.customer.adapter

import auth.AuthRepository

/** Reads the business account through the customer repository. */
class GetBusinessProfileUseCaseImpl(private val repository: AuthRepository) : GetBusinessProfileUseCase {
    override suspend fun execute() = repository.fetchBusinessProfile()
}

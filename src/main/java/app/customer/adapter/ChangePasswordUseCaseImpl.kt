package app.customer.adapter

import app.service2.ApiService

/** Hands the change on to the common repository. */
class ChangePasswordUseCaseImpl(private val repository: ApiService) : ChangePasswordUseCase {
    override suspend fun execute(oldPassword: String, newPassword: String) =
        repository.changePassword(oldPassword, newPassword)
}

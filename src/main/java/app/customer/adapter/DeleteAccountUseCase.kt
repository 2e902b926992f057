package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import javax.inject.Inject

// Deletes the customer's account, confirmed by the password, with the reason chosen.
class DeleteAccountUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend operator fun invoke(password: String, reasonCode: String, reasonName: String): Resource<Any?> =
        repository.deleteAccount(password, reasonCode, reasonName)
}

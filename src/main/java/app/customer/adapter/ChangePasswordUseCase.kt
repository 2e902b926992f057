package app.customer.adapter

import app.result.Resource

/** Changes the signed-in user's password from the old one to the new one. */
interface ChangePasswordUseCase {
    suspend fun execute(oldPassword: String, newPassword: String): Resource<Unit>
}

/*
 * Two suspend entry points taking the same two strings; LoginUseCaseImpl sends both into one CAS
 * login.
 */
package app.customer.adapter

import app.result.Resource

interface LoginUseCase {
    suspend operator fun invoke(first: String, second: String): Resource<Any>

    suspend fun invokeByEmail(first: String, second: String): Resource<Any>
}

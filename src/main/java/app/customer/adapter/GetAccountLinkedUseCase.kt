/*
 * Invoked like a function without arguments; yields a Resource of AccountLinked.
 */
package app.customer.adapter

import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.AccountLinked

interface GetAccountLinkedUseCase {
    suspend operator fun invoke(): Resource<AccountLinked>
}

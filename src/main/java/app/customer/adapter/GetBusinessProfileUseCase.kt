package app.customer.adapter

import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.BusinessProfile

/** The business (pro) account of the signed-in user. */
interface GetBusinessProfileUseCase {
    suspend fun execute(): Resource<BusinessProfile>
}

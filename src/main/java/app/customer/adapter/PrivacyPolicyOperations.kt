package app.customer.adapter

import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy

/** The privacy-policy checks of PrivacyPolicyUseCase, as PrivacyPolicyFlow calls them. */
interface PrivacyPolicyOperations {
    /** The policy the user still has to accept, or null when there is none today. */
    suspend fun getLatestPrivacyPolicy(): Resource<PrivacyPolicy?>

    suspend fun recordPolicyAccepted(id: String): Resource<Any>

    suspend fun fetchPolicyStatus(): Resource<PrivacyPolicy>
}

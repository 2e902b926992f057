/*
 * Records acceptance of the privacy policy. It first calls fetchSubscriptionPlan, and only if that
 * succeeds does it ask the use case for the policy status and record acceptance of that status's
 * documentId.
 */
package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource

class PrivacyPolicyFlow(
    private val privacyPolicyUseCase: PrivacyPolicyOperations,
    private val customerRepository: CustomerApiService
) : PrivacyPolicyFlowApi {

    override suspend fun getPrivacyPolicy(storedTime: String, versionOfApp: String) =
        customerRepository.fetchSubscriptionPlan(storedTime, versionOfApp)

    override suspend fun acceptPrivacyPolicy(storedTime: String, currentPolicyId: String): Resource<Any> {
        customerRepository.fetchSubscriptionPlan(storedTime, currentPolicyId).also { result ->
            when (result) {
                is Resource.Success -> {
                    val policyResult = privacyPolicyUseCase.fetchPolicyStatus()
                    if (policyResult is Resource.Success) {
                        privacyPolicyUseCase.recordPolicyAccepted(policyResult.data.documentId)
                    }
                    // Success is returned as soon as the first call succeeds, even if the status
                    // lookup or the acceptance record fails, because their results are ignored.
                    return Resource.Success(Any())
                }
                is Resource.Error -> return Resource.Error(result.exception, result.data)
                else -> return result
            }
        }
    }
}

/*
 * Decides whether a privacy policy must be fetched and records its acceptance, using a yyyy-MM-dd
 * day stamp kept in UserPrefs. The day comes from commonRepository.getLastSyncTime(), so
 * getLatestPrivacyPolicy skips the network when the stored day equals the last sync day, and
 * recordPolicyAccepted writes that day.
 */
package app.customer.adapter

import app.customer.api.CustomerApiService
import app.service2.ApiService
import app.result.Resource
import app.util.UserPrefs
import id.evdabex.aca.interactor_customer.uimodel.PrivacyPolicy
import java.text.SimpleDateFormat
import java.util.Locale

class PrivacyPolicyUseCase(
    private val customerRepository: CustomerApiService,
    private val commonRepository: ApiService,
    private val userPreferences: UserPrefs
) : PrivacyPolicyOperations {

    override suspend fun getLatestPrivacyPolicy(): Resource<PrivacyPolicy?> {
        val lastPrivacyPolicyDate = userPreferences.getPrivacyPolicyLastDate() ?: ""
        // A missing preference becomes an empty string, which is blank and always falls through to
        // the fetch. Both days use the same pattern and default locale, so equal strings mean the
        // same calendar day.
        if (lastPrivacyPolicyDate.isNotBlank() &&
            lastPrivacyPolicyDate == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(commonRepository.getLastSyncTime())
        ) {
            return Resource.Success(null)
        } else {
            customerRepository.fetchAddressList().let { result ->
                when (result) {
                    is Resource.Success -> {
                        // A null policy also stamps the day, so later calls on the same sync day
                        // return null without fetching.
                        if (result.data == null) {
                            val dateNow =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(commonRepository.getLastSyncTime())
                            userPreferences.setPrivacyPolicyLastDate(dateNow)
                        }

                        return Resource.Success(result.data)
                    }
                    is Resource.Error -> return Resource.Error(result.exception, result.data)
                    else -> return result
                }
            }
        }
    }

    override suspend fun recordPolicyAccepted(id: String): Resource<Any> {
        customerRepository.fetchInvoice(id).also { result ->
            when (result) {
                is Resource.Success -> {
                    // The day is stamped only after success, so a failed record leaves the next
                    // lookup fetching again.
                    val dateNow = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(commonRepository.getLastSyncTime())
                    userPreferences.setPrivacyPolicyLastDate(dateNow)
                    return Resource.Success(Unit)
                }
                is Resource.Error -> return Resource.Error(result.exception, result.data)
                else -> return result
            }
        }
    }

    override suspend fun fetchPolicyStatus(): Resource<PrivacyPolicy> {
        return customerRepository.fetchSavedBanks()
    }
}

package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.LoyaltyTierReward

class LoyaltyRewardLookup(
    private val customerRepository: CustomerApiService
) : LoyaltyRewardLookupApi {

    override suspend fun getRewardForTier(tierCode: String): Resource<LoyaltyTierReward> {
        customerRepository.fetchRecentActivity(tierCode).run {
            return when (this) {
                is Resource.Success -> {
                    // Left uninitialized when nothing matches; that case returns an error below.
                    lateinit var loyaltyTierData: LoyaltyTierReward
                    // The first entry matching the requested tier or with isAllQuestsCompleted ==
                    // 1 wins, so list order decides between them.
                    data.firstOrNull { it.tierCode == tierCode || it.isAllQuestsCompleted == 1 }
                        ?.let { loyaltyTierData = it }
                        ?: return Resource.Error(NoSuchElementException("No reward status for tier $tierCode"))

                    // Reached only when an entry matched; an empty list or one with no match
                    // returned the error above.
                    Resource.Success(loyaltyTierData)
                }
                is Resource.Error -> Resource.Error(exception)
                else -> Resource.Loading()
            }
        }
    }
}

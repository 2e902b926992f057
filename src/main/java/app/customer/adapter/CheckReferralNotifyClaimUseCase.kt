package app.customer.adapter

import app.customer.api.CustomerApiService
import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.NotifyClaim
import javax.inject.Inject

// How many referral rewards wait to be claimed.
class CheckReferralNotifyClaimUseCase @Inject constructor(private val repository: CustomerApiService) {
    suspend fun execute(): Resource<NotifyClaim> = repository.fetchReferralClaimNotice()
}

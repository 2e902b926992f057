/*
 * Pairs a remaining quota count with a referral list that may be null.
 */
package id.evdabex.aca.network.model.customer

data class ReferralRewardDataRemote(
    val remainingQuota: Int,
    val referralList: List<ReferralRewardRemote>?
)

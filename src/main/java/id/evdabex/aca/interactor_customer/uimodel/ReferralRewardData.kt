/*
 * Pairs a remaining quota count with the list of referral reward entries.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class ReferralRewardData(
    val remainingQuota: Int,
    val referralList: List<ReferralReward>
)

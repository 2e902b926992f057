/*
 * One referral reward entry; the two date fields default to null when they are not given.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class ReferralReward (
    val status: String,
    val registeredDate: String? = null,
    val maxClaimDate: String? = null,
    val customerName: String,
    val voucherIdDetail: String
)

/*
 * Holds one referral reward entry; its dates, voucher id and voucher code may be null.
 */
package id.evdabex.aca.network.model.customer

data class ReferralRewardRemote(
    val status: String,
    val registeredDate: String?,
    val maxClaimDate: String?,
    val customerName: String,
    val voucherIdDetail: String?,
    val voucherCode: String?,
    val typeVoucher: String
)

/*
 * Holds one subscription history entry as immutable data: a dateTime Long, pm fields, a
 * finalAmount, an Int status, and package and benefit texts.
 */
package id.evdabex.aca.network.model.order

data class SubscriptionHistoryDetailRemote(
    val dateTime: Long,
    val pmDesc: String,
    val pmCode: String,
    val finalAmount: Int,
    val subsPackageNameId: String,
    val subsPackageNameEn: String,
    val subsBenefitId: String,
    val subsBenefitEn: String,
    val transactionNo: String,
    val pmPathImg: String,
    val status: Int
)

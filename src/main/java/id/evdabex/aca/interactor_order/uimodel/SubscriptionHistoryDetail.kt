/*
 * An immutable value holder for one subscription history entry, with equals, hashCode and copy
 * generated by the data class.
 */
package id.evdabex.aca.interactor_order.uimodel

data class SubscriptionHistoryDetail(
    val dateTime: Long,
    val pmDesc: String,
    val pmCode: String,
    val finalAmount: Int,
    val subsPackageName: String,
    val subsBenefit: String,
    val transactionNo: String,
    val pmPathImg: String,
    val status: Int
)

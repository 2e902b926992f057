/*
 * Holds a subscription transaction's package name, final amount, payment method, status and time;
 * only isBusiness may be null.
 */
package id.evdabex.aca.network.model.order

data class SubsWaitingPaymentRemote(
    val dateTime: Long,
    val pmDesc: String,
    val pmCode: String,
    val finalAmount: Int,
    val transactionNo: String,
    val subsPackageName: String,
    val status: Int,
    val isBusiness: Int?
)

/*
 * Immutable record of a subscription transaction awaiting payment, with data-class equality and
 * copy.
 */
package id.evdabex.aca.interactor_order.uimodel

data class SubsWaitingPayment(
    val dateTime: Long,
    val pmDesc: String,
    val pmCode: String,
    val finalAmount: Int,
    val transactionNo: String,
    val subsPackageName: String,
    val status: Int,
    val isBusiness: Int
)

/*
 * Holds a payment's amount, merchant codes, status codes with descriptions, and optional payment
 * date.
 */
package id.evdabex.aca.interactor_order.uimodel

data class PaymentInfo(
    var transactionNo: String,
    val amount: Double,
    val merchantCode: String,
    var merchantTrxNo: String,
    val paymentStatus: String,
    val paymentStatusDesc: String,
    val transactionStatus: String,
    val transactionStatusDesc: String,
    val paymentDate: String?
)

/*
 * Holds a shipment transaction's amounts, insurance fee, promo, payment method, status and time;
 * every field except isBusiness is non-null.
 */
package id.evdabex.aca.network.model.order

data class ShipmentWaitingPaymentRemote(
    val insuranceFee: Double,
    val status: Int,
    val totalAmount: Int,
    val transactionNo: String,
    val promoCode: String,
    val finalAmount: Int,
    val pmDesc: String,
    val pmCode: String,
    val handlePay: Int,
    val promoAmount: Int,
    val totalOrder: Int,
    val dateTime: Long,
    val isBusiness: Int?
)

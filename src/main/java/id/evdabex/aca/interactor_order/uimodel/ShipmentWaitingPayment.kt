/*
 * Immutable record of a shipment transaction awaiting payment: amounts, promo, payment method,
 * status, time and profile, with data-class equality and copy.
 */
package id.evdabex.aca.interactor_order.uimodel

data class ShipmentWaitingPayment(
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
    val profile: ProfileType
)

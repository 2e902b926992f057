/*
 * Carries one booking's sender, receiver, status, amount, weight, service and waybill as plain
 * values.
 */
package id.evdabex.aca.interactor_order.uimodel

/**
 * shippedDate, deliveredDate, invoice and actualReceiver are nullable, so readers must handle
 * their absence.
 */
data class TrackingDetail(
    val bookingId: String,
    val receiver: SenderReceiver,
    val sender: SenderReceiver,
    val finalStatus: String,
    val shippedDate: String?,
    val actualAmount: Int,
    val weight: Int,
    val serviceCode: String,
    val deliveredDate: String?,
    val invoice: String?,
    val waybill: String,
    val actualReceiver: String?,
    val estimatedTimeArrival: String
)

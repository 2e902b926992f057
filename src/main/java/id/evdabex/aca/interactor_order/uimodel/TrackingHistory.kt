/*
 * Holds one tracking entry: a TrackingMessage, a tracking code and its date-time string.
 */
package id.evdabex.aca.interactor_order.uimodel

data class TrackingHistory(
    val message: TrackingMessage,
    val trackingCode: String,
    val dateTime: String,
)

package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2

/**
 * The timestamp key maps to dateTime, kept as the raw string with no parsing here.
 */
data class TrackingHistoryRemote(
	val message: TrackingMessageRemote,
	@c_2("tracking_code") val trackingCode: String,
	@c_2("timestamp") val dateTime: String
)

/*
 * One tracking history entry; the timestamp key fills dateTime, and tracking_code fills
 * trackingCode.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

data class TrackingHistoryRemote(
	val message: TrackingMessageRemote,
	@SerializedName("tracking_code") val trackingCode: String,
	@SerializedName("timestamp") val dateTime: String
)

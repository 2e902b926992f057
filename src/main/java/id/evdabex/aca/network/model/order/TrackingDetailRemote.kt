package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Fields tagged with SerializedName are read from the snake_case key given there, and the rest from their own
 * name; the nullable dates, invoice and receiver may be absent.
 */
data class TrackingDetailRemote(
	@SerializedName("booking_id") val bookingId: String,
	val receiver: SenderReceiverRemote,
	val sender: SenderReceiverRemote,
	@SerializedName("final_status") val finalStatus: String,
	@SerializedName("shipped_date") val shippedDate: String?,
	@SerializedName("actual_amount") val actualAmount: Int,
	val weight: Int,
	@SerializedName("service_code") val serviceCode: String,
	@SerializedName("delivered_date") val deliveredDate: String?,
    val invoice: String?,
	val waybill: String,
	@SerializedName("actual_receiver") val actualReceiver: String?,
	@SerializedName("estimated_date") val estimatedTimeArrival: String?
)

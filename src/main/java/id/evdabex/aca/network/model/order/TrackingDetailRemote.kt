package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields tagged with c_2 are read from the snake_case key given there, and the rest from their own
 * name; the nullable dates, invoice and receiver may be absent.
 */
data class TrackingDetailRemote(
	@c_2("booking_id") val bookingId: String,
	val receiver: SenderReceiverRemote,
	val sender: SenderReceiverRemote,
	@c_2("final_status") val finalStatus: String,
	@c_2("shipped_date") val shippedDate: String?,
	@c_2("actual_amount") val actualAmount: Int,
	val weight: Int,
	@c_2("service_code") val serviceCode: String,
	@c_2("delivered_date") val deliveredDate: String?,
    val invoice: String?,
	val waybill: String,
	@c_2("actual_receiver") val actualReceiver: String?,
	@c_2("estimated_date") val estimatedTimeArrival: String?
)

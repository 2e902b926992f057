/*
 * Phone and waybill paired with a customer id, serialized as customer_id.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

data class RegisterTrackingRequest(
    val phone: String,
    val waybill: String,
    @SerializedName("customer_id")
    val customerId: Int,
)

package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map snake_case keys "order_id" and "expired_tm"; token keeps its own name.
 */
data class NorviNoQrRemote(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("expired_tm")
    val expiredTm: Long?,
    val token: String?
)

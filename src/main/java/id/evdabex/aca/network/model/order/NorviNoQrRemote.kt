package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 annotations map snake_case keys "order_id" and "expired_tm"; token keeps its own name.
 */
data class NorviNoQrRemote(
    @c_2("order_id")
    val orderId: String?,
    @c_2("expired_tm")
    val expiredTm: Long?,
    val token: String?
)

package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; expiredTm is mapped from the "expired_tm" key by the c_2 annotation.
 */
data class NorviNoOrderExtInfoRemote(
    val qr: NorviNoQrRemote?,
    @c_2("expired_tm")
    val expiredTm: Long?,
    val pin: String?
)

package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; expiredTm is mapped from the "expired_tm" key by the SerializedName annotation.
 */
data class NorviNoOrderExtInfoRemote(
    val qr: NorviNoQrRemote?,
    @SerializedName("expired_tm")
    val expiredTm: Long?,
    val pin: String?
)

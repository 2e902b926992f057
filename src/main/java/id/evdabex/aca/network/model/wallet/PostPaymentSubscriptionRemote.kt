/*
 * Holds a subscription payment reply that Gson maps from JSON by each field's SerializedName key.
 */
package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Only urlPayment may be null; transNo and remainTime are declared non-null.
 */
data class PostPaymentSubscriptionRemote(
    @SerializedName("transNo")
    val transNo: String,
    @SerializedName("urlPayment")
    val urlPayment: String?,
    @SerializedName("remainTime")
    val remainTime: Int
)

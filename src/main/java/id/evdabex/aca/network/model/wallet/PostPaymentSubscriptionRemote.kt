package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName as c_2

/**
 * urlPayment is nullable, while transNo and remainTime are always required.
 */
data class PostPaymentSubscriptionRemote(
    @c_2("transNo")
    val transNo: String,
    @c_2("urlPayment")
    val urlPayment: String?,
    @c_2("remainTime")
    val remainTime: Int
)

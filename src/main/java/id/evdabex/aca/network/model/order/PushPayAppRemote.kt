/*
 * Carries a transaction number, optional payment URL and remaining time.
 */
package id.evdabex.aca.network.model.order

data class PushPayAppRemote(
    val transNo: String,
    val urlPayment: String?,
    val remainTime: Int,
)

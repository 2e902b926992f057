/*
 * Holds a payment transaction number, an optional payment URL and a remaining-time count.
 */
package id.evdabex.aca.interactor_order.uimodel

data class PushPayApp(
    val transNo: String,
    val urlPayment: String?,
    val remainTime: Int
)

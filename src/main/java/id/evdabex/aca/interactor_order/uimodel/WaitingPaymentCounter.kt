/*
 * Pairs an id and a description with an integer count.
 */
package id.evdabex.aca.interactor_order.uimodel

data class WaitingPaymentCounter(
    val id: String,
    val desc: String,
    val count: Int
)

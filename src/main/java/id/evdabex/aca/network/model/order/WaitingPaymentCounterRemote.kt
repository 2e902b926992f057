/*
 * Holds an id and description together with an integer count.
 */
package id.evdabex.aca.network.model.order

data class WaitingPaymentCounterRemote(
    val id: String,
    val desc: String,
    val count: Int
)

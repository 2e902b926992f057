/*
 * Name, phone and address of one party, all non-null strings.
 */
package id.evdabex.aca.network.model.order

data class SenderReceiverRemote(
    val address: String,
    val phone: String,
    val name: String
)

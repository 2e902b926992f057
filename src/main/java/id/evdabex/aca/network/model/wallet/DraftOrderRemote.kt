/*
 * Groups a draft code with a mutable list of draft order items.
 */
package id.evdabex.aca.network.model.wallet

import java.io.Serializable

data class DraftOrderRemote(
	val draftCode: String,
    val draftOrders: MutableList<DraftOrderItemRemote>
) : Serializable

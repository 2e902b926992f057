/*
 * Groups a list of draft order items under one draft code as a serializable value.
 */
package id.evdabex.aca.network.model.order

import java.io.Serializable

data class DraftOrderRequest(
    val draftCode: String,
    val draftOrders: List<DraftOrderItemRequest>
) : Serializable

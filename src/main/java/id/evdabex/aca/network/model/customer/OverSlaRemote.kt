/*
 * Holds two flags, isOverSla and isDelivered, keyed by their property names.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep

@Keep
data class OverSlaRemote(
	val isOverSla: Boolean,
	val isDelivered: Boolean
)

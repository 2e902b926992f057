/*
 * Holds whether any claim is ready and the ready count.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep

@Keep
data class NotifyClaimRemote(
	val isAnyReadyToClaim: Boolean,
	val countReadyToClaim: Int,
)

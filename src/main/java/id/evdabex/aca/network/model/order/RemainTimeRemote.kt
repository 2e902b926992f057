/*
 * Wraps one remaining-time integer, the same shape as RemainingTimeRemote.
 */
package id.evdabex.aca.network.model.order

data class RemainTimeRemote(
    val remainTime: Int
)

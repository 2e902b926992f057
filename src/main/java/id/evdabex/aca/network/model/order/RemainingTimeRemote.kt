/*
 * Single remaining-time integer, structurally the same as RemainTimeRemote's field.
 */
package id.evdabex.aca.network.model.order

data class RemainingTimeRemote(val remainTime: Int)

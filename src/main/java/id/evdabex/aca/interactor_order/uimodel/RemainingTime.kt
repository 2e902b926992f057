/*
 * Wraps a single remaining-time integer as its own type.
 */
package id.evdabex.aca.interactor_order.uimodel

data class RemainingTime(
    val remainTime: Int
)

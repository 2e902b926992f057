/*
 * Pairs whether cancelling is allowed with an integer cancel code.
 */
package id.evdabex.aca.interactor_order.uimodel

data class Cancellable(
    val cancellable: Boolean,
    val cancelCode: Int
)

/*
 * Groups a package's weight with its whole-number length, width and height.
 */
package id.evdabex.aca.interactor_order.uimodel

data class OrderDimension(
    val weight: Double,
    val length: Int,
    val width: Int,
    val height: Int
)

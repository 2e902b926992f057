/*
 * Limits on weight and the three dimensions, with weight as Double and dimensions as whole Ints.
 */
package id.evdabex.aca.interactor_order.uimodel

data class ConfigDimension(
    val maxWeight: Double,
    val maxLength: Int,
    val maxWidth: Int,
    val maxHeight: Int
)

/*
 * Plain record of an item's description, price, name, weight and category.
 */
package id.evdabex.aca.interactor_order.uimodel

data class ItemData(
    val itemDesc: String,
    val price: Int,
    val name: String,
    val weight: Int,
    val category: String
)

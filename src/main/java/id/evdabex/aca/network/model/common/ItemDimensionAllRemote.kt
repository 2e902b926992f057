/*
 * Groups an integer weight and integer length, width and height with a productType string.
 */
package id.evdabex.aca.network.model.common

data class ItemDimensionAllRemote(

    val weight: Int,
    val productType: String,

    val length: Int,
    val width: Int,
    val height: Int

)

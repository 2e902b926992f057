/*
 * Pairs one integer weight with a list of package size options, which may be empty.
 */
package id.evdabex.aca.network.model.common

data class ItemDimensionRemote(
    val weight: Int,
    val packageSize: List<ItemDimensionOptionRemote>
)

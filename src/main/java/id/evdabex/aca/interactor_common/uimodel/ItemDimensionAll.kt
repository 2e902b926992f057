package id.evdabex.aca.interactor_common.uimodel

/** The weight limit and dimensions allowed for one product type (stored as JSON in the cache). */
data class ItemDimensionAll(
    val weight: Int,
    val productType: String,
    val length: Int,
    val width: Int,
    val height: Int,
)

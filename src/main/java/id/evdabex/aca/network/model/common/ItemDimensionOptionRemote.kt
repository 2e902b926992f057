/*
 * Describes one package size option: category, title and description text in En and Id variants,
 * plus length, width and height as DimensionRemote values.
 */
package id.evdabex.aca.network.model.common

/**
 * Only icon is nullable, so every other field must be supplied at construction.
 */
data class ItemDimensionOptionRemote(
    val packageCategoryCode: String,
    val packageCategoryId: String,
    val packageCategoryEn: String,
    val packageTitleId: String,
    val packageTitleEn: String,
    val packageDescriptionId: String,
    val packageDescriptionEn: String,
    val length: DimensionRemote,
    val width: DimensionRemote,
    val height: DimensionRemote,
    val icon: String?
)

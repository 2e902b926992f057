package id.evdabex.aca.interactor_common.uimodel

/** The weight limit of one product type and the package sizes offered for it, in the app's language. */
data class ItemDimension(
    val weight: Int,
    val packageSize: List<ItemDimensionOption>,
)

/** One offered package size: its category, title and description, and its length, width and height. */
data class ItemDimensionOption(
    val packageCategoryCode: String,
    val packageCategory: String,
    val packageTitle: String,
    val packageDescription: String,
    val length: Dimension,
    val width: Dimension,
    val height: Dimension,
    val icon: String?,
)

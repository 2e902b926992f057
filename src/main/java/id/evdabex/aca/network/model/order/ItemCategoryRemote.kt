/*
 * Describes an item category with EN and ID descriptions, an availability flag, an optional parent
 * code and nullable unavailable texts.
 */
package id.evdabex.aca.network.model.order

data class ItemCategoryRemote(
    val code: String,
    val parentCode: String?,
    val descEN: String,
    val descID: String,
    val isAvailable: Boolean,
    val unavailableDescriptionEN: String?,
    val unavailableDescriptionID: String?
)

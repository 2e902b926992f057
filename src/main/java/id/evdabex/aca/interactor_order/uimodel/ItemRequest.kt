/*
 * Gathers one item's details plus a product type, keeping the raw notes private and exposing them
 * only through note.
 */
package id.evdabex.aca.interactor_order.uimodel


data class ItemRequest(
    val id: String,
    val itemName: String,
    val itemFragile: Boolean,
    val itemCategory: String,
    val itemCategoryCode: String,
    val itemWeight: Double,
    val userWeight: Double,
    private val itemNotes: String,
    val itemValue: Long,
    val itemDimensionLength: Int,
    val itemDimensionWidth: Int,
    val itemDimensionHeight: Int,
    val productType: String,
) {
    // Falls back to "-" when the notes are blank
    val note: String
        get() = if (itemNotes.isBlank()) "-" else itemNotes
}

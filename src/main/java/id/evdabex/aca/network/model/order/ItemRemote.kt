/*
 * Carries one item record from the network: owning customer, optional weight and dimensions,
 * value, and availability with a reason text in two languages.
 */
package id.evdabex.aca.network.model.order

/**
 * Only itemNotes has a default, a single dash.
 */
data class ItemRemote (
    val id: String,
    val customerId: Int,
    val phone: String?,
    val itemName: String,
    val itemCategory: String,
    val itemWeight: Double?,
    val itemDimensionLength: Int?,
    val itemDimensionHeight: Int?,
    val itemDimensionWidth: Int?,
    val itemFragile: Boolean?,
    val itemNotes: String = "-",
    val userWeight: Double?,
    val modifiedDate: String,
    val itemValue: Long?,
    val itemCategoryCode: String?,
    val isAvailable: Boolean,
    val unavailableDescriptionEN: String?,
    val unavailableDescriptionID: String?,
    val productType: String?
)

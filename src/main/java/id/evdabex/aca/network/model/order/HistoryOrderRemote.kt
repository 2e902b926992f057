/*
 * Describes one past order: receiver contact and full address, item category code and description,
 * creation timestamp and weight.
 */
package id.evdabex.aca.network.model.order

/**
 * Every property is non-null, and the timestamp and geolocation stay plain strings, so callers
 * must parse them.
 */
data class HistoryOrderRemote(
    val id: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverProvince: String,
    val receiverCity: String,
    val receiverDistrict: String,
    val receiverSubdistrict: String,
    val receiverPostalCode: String,
    val receiverAddress: String,
    val receiverGeoloc: String,
    val itemCategoryCode: String,
    val itemDescription: String,
    val createdTimestamp: String,
    val weight: Double
)

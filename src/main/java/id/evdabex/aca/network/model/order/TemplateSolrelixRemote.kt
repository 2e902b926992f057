/*
 * Holds one template as immutable data. Only id is required. Every other field may be null,
 * including label, customerId, the shipper contact and address parts, and the item category
 * fields.
 */
package id.evdabex.aca.network.model.order

data class TemplateSolrelixRemote (
    val id : String,
    val label: String?,
    val customerId : Int?,
    val shipperName : String?,
    val shipperPhone : String?,
    val shipperProvince : String?,
    val shipperCity : String?,
    val shipperDistrict : String?,
    val shipperSubdistrict : String?,
    val shipperPostalCode : String?,
    val shipperAddress : String?,
    val shipperGeoloc : String?,
    val itemCategoryCode : String?,
    val itemCategoryId : String?,
    val itemCategoryEn : String?,
    val note : String?
)

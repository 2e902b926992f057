/*
 * Holds one shipping order as plain data: shipper and receiver contact and address details, item
 * category, price, weight, service type and creation time. It has no logic of its own. Every
 * property is nullable, so any field can be null and callers must handle null.
 */
package id.evdabex.aca.network.model.order

/**
 * Being a data class, equality, hashCode, toString and copy cover all constructor properties.
 */
data class SolrelixOrderRemote(
    val id: String?,
    val label: String?,
    val customerId: Long?,
    val solrelixCode: String?,
    val shipperName: String?,
    val shipperPhone: String?,
    val shipperProvince: String?,
    val shipperCity: String?,
    val shipperDistrict: String?,
    val shipperSubdistrict: String?,
    val shipperPostalCode: String?,
    val shipperAddress: String?,
    val shipperGeoloc: String?,
    val receiverName: String?,
    val receiverPhone: String?,
    val receiverProvince: String?,
    val receiverCity: String?,
    val receiverDistrict: String?,
    val receiverSubdistrict: String?,
    val receiverPostalCode: String?,
    val receiverAddress: String?,
    val receiverGeoloc: String?,
    val receiverCustomerId: Long?,
    val shipperCustomerId: Long?,
    val shipperInfo: String?,
    val receiverInfo: String?,
    val itemDescription: String?,
    val itemCategoryCode: String?,
    val itemCategoryId: String?,
    val itemCategoryEn: String?,
    val note: String?,
    val basePrice: Long?,
    val weight: Double?,
    val serviceType: String?,
    val etd: String?,
    val createdTimestamp: String?
)

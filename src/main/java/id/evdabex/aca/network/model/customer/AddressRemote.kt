/*
 * Holds one customer address as a plain value with generated equality and copy.
 */
package id.evdabex.aca.network.model.customer

/**
 * Only id and addressType may be null, and id defaults to null when not given.
 */
data class AddressRemote(
    val id: String? = null,
    val address: String,
    val alias: String,
    val coordinate: String,
    val isMainAddress: String,
    val name: String,
    val notes: String,
    val phone: String,
    val postalCode: String,
    val province: String,
    val provinceCode: String,
    val city: String,
    val cityCode: String,
    val district: String,
    val districtCode: String,
    val addressType: String?
)

/*
 * Holds one address as flat text fields, with a name and a code for each of province, city,
 * district and subdistrict, plus an isSave flag.
 */
package id.evdabex.aca.interactor_customer.uimodel

/**
 * Only id has a default (null), so every other field must be passed when building one;
 * isMainAddress is a String, not a Boolean.
 */
data class AddressFromOrder (
        val id: String? = null,
        val address: String,
        val alias: String,
        val coordinate: String,
        val isMainAddress: String,
        val customerId: String,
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
        val subdistrict: String,
        val subdistrictCode: String,
        val addressType: String,
        val isSave: Boolean
    )

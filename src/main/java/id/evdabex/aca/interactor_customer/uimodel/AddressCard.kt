/*
 * Holds a string-only summary of one saved address.
 */
package id.evdabex.aca.interactor_customer.uimodel

/**
 * Every field must be passed; none has a default.
 */
data class AddressCard(
    val id: String,
    val address : String,
    val alias : String,
    val isMainAddress: String,
    val name : String,
    val notes: String,
    val phone: String,
    val city: String,
    val district: String,
    val districtCode : String,
    val addressType: String
)

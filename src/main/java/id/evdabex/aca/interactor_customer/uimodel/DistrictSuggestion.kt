/*
 * Carries one district search suggestion; only geoloc may be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class DistrictSuggestion(
    val geoloc: String?,
    val province: String,
    val city: String,
    val district: String,
    val districtCode: String
)

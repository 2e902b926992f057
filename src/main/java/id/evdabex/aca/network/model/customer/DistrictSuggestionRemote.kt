/*
 * Holds one district suggestion; of its fields, only geoloc may be null.
 */
package id.evdabex.aca.network.model.customer

data class DistrictSuggestionRemote(
    val geoloc: String?,
    val province: String,
    val city: String,
    val district: String,
    val districtCode: String
)

/*
 * Holds the status flags for one phone, where isEligible and isBusiness are Int rather than
 * Boolean and each Gson key equals its property name.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

data class EvdabexProStatusRemote(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("isEligible")
    val isEligible: Int,
    @SerializedName("isBusiness")
    val isBusiness: Int
)

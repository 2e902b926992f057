package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName as JsonName

/**
 * isEligible and isBusiness arrive as integers rather than booleans.
 */
data class EvdabexProStatusRemote(
    @JsonName("phone")
    val phone: String,
    @JsonName("isEligible")
    val isEligible: Int,
    @JsonName("isBusiness")
    val isBusiness: Int
)

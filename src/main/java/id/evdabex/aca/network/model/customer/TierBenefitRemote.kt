/*
 * Holds one tier's titles, descriptions and image string, all non-null.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

data class TierBenefitRemote(
    @SerializedName("tierTitleId")
    val tierTitleId: String,
    @SerializedName("tierTitleEn")
    val tierTitleEn: String,
    @SerializedName("tierDescId")
    val tierDescId: String,
    @SerializedName("tierDescEn")
    val tierDescEn: String,
    @SerializedName("tierImage")
    val tierImage: String,
)

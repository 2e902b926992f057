/*
 * Holds one active subscription as parsed from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and remaining quota and validity end stay raw strings, so callers
 * must handle null and parse them.
 */
data class SubscriptionActiveListRemote(
    @SerializedName("descEn") val descEn: String?,
    @SerializedName("descId") val descId: String?,
    @SerializedName("pkgId") val pkgId: String?,
    @SerializedName("remainingQuota") val remainingQuota: String?,
    @SerializedName("titleEn") val titleEn: String?,
    @SerializedName("titleId") val titleId: String?,
    @SerializedName("validTo") val validTo: String?
)

package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a missing key leaves null; remainingQuota and validTo stay strings
 * and are never parsed here.
 */
data class SubscriptionActiveListRemote(
    @c_2("descEn") val descEn: String?,
    @c_2("descId") val descId: String?,
    @c_2("pkgId") val pkgId: String?,
    @c_2("remainingQuota") val remainingQuota: String?,
    @c_2("titleEn") val titleEn: String?,
    @c_2("titleId") val titleId: String?,
    @c_2("validTo") val validTo: String?
)

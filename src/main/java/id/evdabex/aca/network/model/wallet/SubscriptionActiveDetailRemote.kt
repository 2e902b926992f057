/*
 * Holds details of an active subscription package, with En and Id variants of title, description
 * and terms.
 */
package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName

data class SubscriptionActiveDetailRemote(
    @SerializedName("descEn")
    val descEn: String?,
    @SerializedName("descId")
    val descId: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("pkgId")
    val pkgId: String?,
    @SerializedName("titleEn")
    val titleEn: String?,
    @SerializedName("titleId")
    val titleId: String?,
    @SerializedName("tncEn")
    val tncEn: String?,
    @SerializedName("tncId")
    val tncId: String?,
    @SerializedName("validTo")
    val validTo: String?
)

/*
 * Holds the full detail of one subscription package, read from JSON via Gson serialized names,
 * with each text field given as an Id and En pair.
 */
package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some property names differ in case from their JSON keys (titleID vs titleId); the annotations
 * set the keys. Implementing Serializable lets an instance go through Java object serialization.
 */
data class SubscriptionDetailRemote(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("image") val image: String,
    @SerializedName("titleId") val titleID: String,
    @SerializedName("titleEn") val titleEn: String,
    @SerializedName("descriptionId") val descriptionID: String,
    @SerializedName("descriptionEn") val descriptionEn: String,
    @SerializedName("benefitDetailId") val benefitDetailID: String,
    @SerializedName("benefitDetailEn") val benefitDetailEn: String,
    @SerializedName("htuId") val htuID: String,
    @SerializedName("htuEn") val htuEn: String,
    @SerializedName("tncId") val tncID: String,
    @SerializedName("tncEn") val tncEn: String,
    @SerializedName("price") val price: Long,
    @SerializedName("salesPeriodeTo") val salesPeriodeTo: String,
    @SerializedName("validDays") val validDays: Int
):Serializable

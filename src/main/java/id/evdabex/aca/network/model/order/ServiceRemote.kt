/*
 * One service option read mostly from snake_case JSON keys, with code, name, duration, rates,
 * promo cap and paired en/id texts.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * Duration, index, etdScale and rates are var, so callers can change them after parsing; duration
 * maps from etd and index from idx.
 */
data class ServiceRemote(
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("etd")
    var duration: String,
    @SerializedName("idx")
    var index: Int?,
    @SerializedName("etd_weight_scale")
    var etdScale: String?,
    var rates: Int,
    @SerializedName("img_url")
    val imageUrl: String?,
    @SerializedName("msg_id")
    val messageId: String?,
    @SerializedName("msg_en")
    val messageEn: String?,
    val enable: Boolean?,
    @SerializedName("info_en")
    val infoEn: String?,
    @SerializedName("info_id")
    val infoId: String?,
    @SerializedName("max_promo_value")
    val maxPromoValue: Int?
)

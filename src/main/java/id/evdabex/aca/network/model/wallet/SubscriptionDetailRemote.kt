package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serializable lets the whole detail be passed between screens as one value. Fields are non-null,
 * so a response that omits any of these keys does not match this type; price is a whole Long.
 */
data class SubscriptionDetailRemote(
    @c_2("id") val id: String,
    @c_2("code") val code: String,
    @c_2("icon") val icon: String,
    @c_2("image") val image: String,
    @c_2("titleId") val titleID: String,
    @c_2("titleEn") val titleEn: String,
    @c_2("descriptionId") val descriptionID: String,
    @c_2("descriptionEn") val descriptionEn: String,
    @c_2("benefitDetailId") val benefitDetailID: String,
    @c_2("benefitDetailEn") val benefitDetailEn: String,
    @c_2("htuId") val htuID: String,
    @c_2("htuEn") val htuEn: String,
    @c_2("tncId") val tncID: String,
    @c_2("tncEn") val tncEn: String,
    @c_2("price") val price: Long,
    @c_2("salesPeriodeTo") val salesPeriodeTo: String,
    @c_2("validDays") val validDays: Int
):Serializable

/*
 * Carries one promo suggestion: text and banner fields plus nullable amount, code, expiry, type,
 * quota and usability flag.
 */
package id.evdabex.aca.network.model.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Of the eleven fields, those declared var can be reassigned after parsing, unlike amount,
 * remainingQuota and isUseable.
 */
@Keep
data class PromoSuggestionRemote (
	@SerializedName("amount") val amount: Int?,
	@SerializedName("code") var code: String?,
	@SerializedName("promo_title") var title: String,
	@SerializedName("promo_title_en") var titleEn: String,
	@SerializedName("promo_desc_id") var desc: String,
	@SerializedName("promo_desc_en") var descEn: String,
	@SerializedName("promo_banner_url") var image: String,
	@SerializedName("valid_to") var validTo: String?,
	@SerializedName("type") var type: Int?,
	@SerializedName("remaining_quota") val remainingQuota: Int?,
	@SerializedName("is_use_able") val isUseable : Boolean?,
)

/*
 * Carries a promo redemption result: its code, the promo amount as a Double, localized texts and
 * the remaining quota.
 */
package id.evdabex.aca.network.model.wallet

data class RedeemPromoRemote(
    val code: Int,
    val promoCode: String,
    val amountPromo:Double,
    val info: String,
    val titleEn: String? = "",
    val titleId: String? = "",
    val descId: String?,
    val descEn: String?,
    val validTo:String?,
    val type:Int?,
    val remainingQuota: Int
)

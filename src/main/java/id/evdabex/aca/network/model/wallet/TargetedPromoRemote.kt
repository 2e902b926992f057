/*
 * Carries a promo code with two labels for one service type.
 */
package id.evdabex.aca.network.model.wallet

data class TargetedPromoRemote(
    val serviceType: String,
    val labelId: String,
    val labelEn: String,
    val promoCode: String
)

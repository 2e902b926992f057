package app.wallet.viewmodel

import id.evdabex.aca.interactor_common.uimodel.Promo

/**
 * A promo code's redeem answer as the promo list screen shows it: whether the backend accepted it
 * (isHasInfo), what it gives, and the backend's message. The empty value stands for "nothing
 * redeemed".
 */
data class RedeemState(
    val isHasInfo: Boolean = false,
    val redeemDetail: RedeemDetail = RedeemDetail(),
    val info: String = "",
)

/** The accepted promo: its code, title, discount amount and the promo to select. */
data class RedeemDetail(
    val redeemCode: String = "",
    val redeemDescription: String = "",
    val redeemAmount: Double = 0.0,
    val promo: Promo? = null,
)

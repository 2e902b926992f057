package id.evdabex.aca.wallet.view.ui

/**
 * The Activity related with promo.
 */

class PromoDetailActivity : PromoDetailHiltActivity()

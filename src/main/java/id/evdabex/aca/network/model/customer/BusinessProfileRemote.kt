/*
 * Holds a store's business profile, where clientCode, cmdm, promoAproCount and amount may be null
 * and the rest may not.
 */
package id.evdabex.aca.network.model.customer

data class BusinessProfileRemote(
    val storeName: String,
    val email: String,
    val phone: String,
    val clientCode: String?,
    val cmdm: String?,
    val promoAproCount: Int?,
    val promoAproValidUntil: String,
    val amount: Long?
)

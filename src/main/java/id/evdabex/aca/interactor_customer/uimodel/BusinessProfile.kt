/*
 * Carries a store profile for display, keeping every value, even counts and amounts, as text.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class BusinessProfile(
    val storeName: String,
    val email: String,
    val phone: String,
    val clientCode: String,
    val cmdm: String,
    val promoCount: String,
    val validUntil: String,
    val amount: String
)

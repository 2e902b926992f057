/*
 * Carries a token, an integer status and an OTP requirement flag; ttlOtp may be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class LinkingEcommerce(val token: String, val status: Int, val requiredOtp: Boolean, val ttlOtp: Int?)

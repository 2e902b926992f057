/*
 * Wraps the email tied to a phone verification; it may be null.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class EmailVerifiedByPhone(
    val email: String?
)

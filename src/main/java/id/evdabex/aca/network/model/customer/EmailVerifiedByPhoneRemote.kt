/*
 * Carries a single nullable email string.
 */
package id.evdabex.aca.network.model.customer

data class EmailVerifiedByPhoneRemote(
    val email: String?
)

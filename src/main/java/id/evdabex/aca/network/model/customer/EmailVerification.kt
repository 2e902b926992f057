/*
 * Holds an email verification record whose fields are all nullable; it is Serializable.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class EmailVerification(
    val id: Int?,
    val email: String?,
    val status: Int?,
    val ttlOtp: Int?,
)  : Serializable

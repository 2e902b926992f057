/*
 * Result of a linking request: an optional token and status, whether an OTP is required, and its
 * optional time-to-live.
 */
package id.evdabex.aca.network.model.customer

data class LinkingEcommerceRemote(
    val token: String?,
    val status: Int?,
    val requiredOtp: Boolean,
    val ttlOtp: Int?,
)

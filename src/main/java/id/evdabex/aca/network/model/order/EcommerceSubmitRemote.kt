/*
 * Holds a submit response whose fields are all nullable: status, token, the OTP-required flag and
 * its TTL.
 */
package id.evdabex.aca.network.model.order

data class EcommerceSubmitRemote(
    val requiredOtp: Boolean?,
    val status: Int?,
    val token: String?,
    val ttlOtp: Int?
)

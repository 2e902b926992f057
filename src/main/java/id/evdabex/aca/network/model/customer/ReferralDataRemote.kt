/*
 * Validity flag with an optional type and message, either possibly null.
 */
package id.evdabex.aca.network.model.customer

data class ReferralDataRemote (
    val valid: Boolean,
    val type: Int?,
    val message: String?
)

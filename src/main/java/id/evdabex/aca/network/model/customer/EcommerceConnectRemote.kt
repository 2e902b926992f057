/*
 * Pairs a nullable email and phone with a list of ConnectsRemote entries.
 */
package id.evdabex.aca.network.model.customer

data class EcommerceConnectRemote(
    val email: String?,
    val phone: String?,
    val connects: List<ConnectsRemote>
)

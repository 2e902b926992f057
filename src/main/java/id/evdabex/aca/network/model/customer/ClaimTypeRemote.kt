/*
 * Pairs a non-null claim type string with a nested description object.
 */
package id.evdabex.aca.network.model.customer

data class ClaimTypeRemote(
        val claimType: String,
        val description: ClaimTypeDescriptionRemote
)

/*
 * Pairs a claim type value with its description text.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class ClaimTypeOption(
    val claimType: String,
    val description: String
)

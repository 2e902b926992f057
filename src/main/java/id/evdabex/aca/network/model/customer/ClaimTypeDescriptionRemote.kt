/*
 * Holds two non-null strings, named id and en, for one claim type description.
 */
package id.evdabex.aca.network.model.customer

data class ClaimTypeDescriptionRemote(
    val id: String,
    val en: String
)

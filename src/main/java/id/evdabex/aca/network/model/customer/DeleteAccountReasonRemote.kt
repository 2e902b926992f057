/*
 * Holds one account-deletion reason: an index, a code and two name strings.
 */
package id.evdabex.aca.network.model.customer

data class DeleteAccountReasonRemote(
    val idx: Int,
    val reasonCode: String,
    val reasonNameEn: String,
    val reasonNameId: String,
)

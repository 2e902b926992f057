/*
 * Holds one reason entry as an index, a code and a name.
 */
package id.evdabex.aca.interactor_common.uimodel

data class DeleteAccountReason(
    val idx: Int,
    val reasonCode: String,
    val reasonName: String
)

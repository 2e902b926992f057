/*
 * Holds one transaction's fields as strings, and only note may be null.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class SakuAjaTransaction(
    val transactionId: String,
    val operation: String,
    val amount: String,
    val transactionType: String,
    val note: String?,
    val date: String
) {

}

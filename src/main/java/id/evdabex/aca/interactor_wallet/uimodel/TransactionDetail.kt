/*
 * Holds one transaction's fields as text, where only awbTransactionId and type may be null.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class TransactionDetail(
    val transactionId: String,
    val awbTransactionId: String?,
    val operation: String,
    val amount: String,
    val transactionType: String,
    val type: String?,
    val date: String
)

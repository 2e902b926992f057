/*
 * Groups a list of wallet transaction records under one date string.
 */
package id.evdabex.aca.network.model.wallet

data class TransactionRemote(
    val transDate: String,
    val transactions: List<TransactionDetailRemote>
)

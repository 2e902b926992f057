/*
 * Pairs a date string with the mutable list of transaction details under it.
 */
package id.evdabex.aca.network.model.order

data class TransactionHistoryRemote(
    val date: String,
    val transDtl: MutableList<TransactionHistoryDetailRemote>
)

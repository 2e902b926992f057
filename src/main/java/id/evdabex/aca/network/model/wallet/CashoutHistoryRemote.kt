/*
 * One cashout record: the customer, the destination bank, the amount, the request and transaction
 * dates, and the status, all dates and status as strings.
 */
package id.evdabex.aca.network.model.wallet

/**
 * Only cashoutCode and the amount may be null.
 */
data class CashoutHistoryRemote(
    val id: String,
    val cashoutCode: String?,
    val customerId: Int,
    val customerPhone: String,
    val customerName: String,
    val customerEmail: String,
    val customerCashoutAmount: Long?,
    val customerCashoutRequestDate: String,
    val customerCashoutTransactionDate: String,
    val customerCashoutStatus: String,
    val customerBankName: String,
    val customerBankAccountNumber: String
)

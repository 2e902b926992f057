/*
 * Holds one wallet transaction as delivered over the network: parties, currency, balances before
 * and after, state, operation and optional reference, fund and type-label fields.
 */
package id.evdabex.aca.network.model.wallet

/**
 * Money fields are Long, so amounts carry no fractional part; the raw time may be null, but the
 * formatted time is non-nullable.
 */
data class TransactionDetailRemote(
    val transactionId: String,
    val walletTransactionTime: String?,
    val walletId: String?,
    val walletCode: String,
    val walletUser: String,
    val name: String,
    val phone: String,
    val currency: String,
    val balanceBefore: Long,
    val amount: Long,
    val balanceAfter: Long,
    val walletTransactionType: String,
    val note: String?,
    val walletTransactionNo: String,
    val walletTransactionState: String,
    val walletTransactionOperation: String,
    val walletTransactionNoReference: String?,
    val walletFundSource: String?,
    val walletFundData: String?,
    val walletTransactionTimeFormatted: String,
    val transTypeEn: String?,
    val transTypeId: String?
)

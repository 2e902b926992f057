package id.evdabex.aca.network.model.wallet

/**
 * Unlike its neighbours, this model carries no SerializedName key annotations. Only transactionId,
 * walletCode, amount, walletTransactionType and walletTransactionOperation are non-null, so every
 * other field may be absent.
 */
data class PoinAjaTransactionRemote(
    val transactionId: String,
    val walletTransactionTime: String?,
    val walletId: String?,
    val walletCode: String,
    val walletUser: String?,
    val name: String?,
    val phone: String?,
    val currency: String?,
    val balanceBefore: Int?,
    val amount: Int,
    val balanceAfter: Int?,
    val walletTransactionType: String,
    val note: String?,
    val walletTransactionNo: String?,
    val walletTransactionState: String?,
    val walletTransactionOperation: String,
    val walletTransactionNoReference: String?,
    val walletFundSource: String?,
    val walletFundData: String?
)

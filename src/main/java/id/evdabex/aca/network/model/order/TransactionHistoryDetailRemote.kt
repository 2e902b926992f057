package id.evdabex.aca.network.model.order

/**
 * Unlike the tracking models, these fields carry no SerializedName keys, and payMethod alone is mutable.
 */
data class TransactionHistoryDetailRemote(
    val status: String,
    val totalAmount: Double,
    val listOrder: List<String>,
    var payMethod: String,
    val transactionDate: String,
    val transactionNo: String,
    val invoiceNo: String,
    val promo: Double,
    val type: String,
    val transactionType: Int,
    val isBusiness: Int?
)

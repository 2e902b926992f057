/*
 * Holds one transaction row, keeping the total both as a Double and as a preformatted string.
 */
package id.evdabex.aca.interactor_order.uimodel

data class TransactionHistory(
    val status: String,
    val totalAmount: Double,
    val formattedTotalAmount: String,
    val listOrder: List<String>,
    var payMethod: String,
    val transactionNo: String,
    val invoiceNo: String,
    val promo: Double,
    val date: String,
    val showTitle: Boolean = false,
    val transactionType: Int,
    val profile: ProfileType
)

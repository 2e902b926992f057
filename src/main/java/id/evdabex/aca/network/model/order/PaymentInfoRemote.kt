/*
 * Holds a payment record that Gson fills from snake_case JSON keys, with each SerializedName
 * mapping one key onto its camelCase property.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName

/**
 * transactionNo and merchantTrxNo are var, so they can be reassigned after decoding; paymentDate
 * is the only property declared nullable.
 */
data class PaymentInfoRemote(
    @SerializedName("ba_transaction_no")
    var transactionNo: String,
    val amount: Double,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("merchant_trx_no")
    var merchantTrxNo: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("payment_status_desc")
    val paymentStatusDesc: String,
    @SerializedName("transaction_status")
    val transactionStatus: String,
    @SerializedName("transaction_status_desc")
    val transactionStatusDesc: String,
    @SerializedName("payment_date")
    val paymentDate: String?
)

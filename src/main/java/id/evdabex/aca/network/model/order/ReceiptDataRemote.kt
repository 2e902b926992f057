/*
 * Receipt URL plus a download flag; either may arrive null.
 */
package id.evdabex.aca.network.model.order

data class ReceiptDataRemote(
    val download: Boolean?,
    val url: String?
)

/*
 * Holds one voucher's details for display. The first seven fields are required, while the image,
 * info, expiry, status, validity and stock fields may be null.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class VoucherDetail(
    val id: String,
    val code: String,
    val title: String,
    val description: String,
    val tnc: String,
    val points: String,
    val image: String?,
    val hasVoucherCode: Boolean,
    val info: String?,
    val expired: Boolean?,
    val status: Int?,
    val validTo: String?,
    val validToLabel: Int?,
    val isLimited: Boolean?,
    val isSoldOut: Boolean?
)

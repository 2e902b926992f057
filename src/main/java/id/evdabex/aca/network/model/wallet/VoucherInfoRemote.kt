/*
 * Holds a shorter voucher record whose fields are a subset of VoucherDetailRemote's, with the same
 * names and types.
 */
package id.evdabex.aca.network.model.wallet

/**
 * Only id and code are non-null.
 */
data class VoucherInfoRemote(
    val id: String,
    val code: String,
    val image: String?,
    val points: Int?,
    val titleId: String?,
    val titleEn: String?,
    val categoryCode: String?,
    val validTo: String?,
    val isLimited: Boolean?,
    val isSoldOut: Boolean?,
)

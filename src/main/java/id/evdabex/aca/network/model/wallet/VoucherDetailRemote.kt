/*
 * Holds one voucher's full record as plain values, with paired Id/En text fields for title,
 * description and tnc, and validTo kept as an unparsed String.
 */
package id.evdabex.aca.network.model.wallet

/**
 * Only id, code and hasVoucherCode are non-null; every other field may be null, so readers must
 * handle missing values.
 */
data class VoucherDetailRemote(
    val id: String,
    val code: String,
    val image: String?,
    val points: Int?,
    val value: Int?,
    val titleId: String?,
    val titleEn: String?,
    val descriptionId: String?,
    val descriptionEn: String?,
    val tncId: String?,
    val tncEn: String?,
    val categoryCode: String?,
    val hasVoucherCode: Boolean,
    val info: String?,
    val platform: String?,
    val status: Int?,
    val validTo: String?,
    val validToLabel: String?,
    val expired: Boolean?,
    val isLimited: Boolean?,
    val isSoldOut: Boolean?,
)

/*
 * Describes a voucher category by its code, two names and an icon string.
 */
package id.evdabex.aca.network.model.wallet

data class VoucherCategoryRemote(
    val categoryCode: String,
    val categoryNameId: String,
    val categoryNameEn: String,
    val icon: String
)

/*
 * Groups a list of VoucherInfoRemote entries under one category code, its names and a chip flag.
 */
package id.evdabex.aca.network.model.wallet

data class CategoricalVoucherRemote(
    val categoryCode: String,
    val categoryNameId: String,
    val categoryNameEn: String,
    val isUseChip: Boolean,
    val vouchers: List<VoucherInfoRemote>
)

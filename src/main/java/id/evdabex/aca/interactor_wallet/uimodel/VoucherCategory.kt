/*
 * Holds a voucher category's code, display name and icon, all non-null strings.
 */
package id.evdabex.aca.interactor_wallet.uimodel

data class VoucherCategory(
    val code: String,
    val name: String,
    val icon: String
)

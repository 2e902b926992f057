package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

/**
 * One voucher card of the home screen, as the voucher mapper builds it from VoucherInfoRemote:
 * points already formatted and validTo the text shown under it.
 */
data class HomeVoucher(
    val id: String,
    val code: String,
    val title: String?,
    val points: String,
    val image: String?,
    val validTo: String?,
    val isLimited: Boolean?,
    val isSoldOut: Boolean?
) : Serializable

/*
 * Parcelable insurance option for an order, holding its code, display texts and an integer fee.
 * isChecked defaults to false unless the caller sets it.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderInsurance(
    val insuranceCode: String,
    val insuranceName: String,
    val insuranceDesc: String,
    val insuranceOrderDetailTitle: String,
    val insuranceOrderDetailDesc: String,
    val insuranceFee: Int,
    val isChecked: Boolean = false
) : Parcelable

/*
 * A cancellation reason with a selection flag that defaults to false. @Parcelize generates its
 * Parcelable code.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelReason(
    val reasonCode: String,
    val reasonDesc: String,
    val isSelected: Boolean = false
) : Parcelable

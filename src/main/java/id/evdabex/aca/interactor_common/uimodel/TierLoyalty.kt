/*
 * Parcelable tier code and title; @Parcelize generates the parcel code.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierLoyalty(
    val tierCode: String,
    val titleTier: String
): Parcelable

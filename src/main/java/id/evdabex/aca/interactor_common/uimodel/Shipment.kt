/*
 * Parcelable status, title and content; @Parcelize generates the parcel code.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shipment(
    val status: Int,
    val title: String,
    val content: String
) : Parcelable

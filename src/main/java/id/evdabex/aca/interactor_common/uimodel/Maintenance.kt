/*
 * Parcelable maintenance notice that pairs a numeric status with a title and content text.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Maintenance(
    val status: Int,
    val title: String,
    val content: String
) : Parcelable

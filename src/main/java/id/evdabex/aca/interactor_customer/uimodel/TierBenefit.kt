/*
 * Parcelable value holding a tier's title, description and image string, all non-null.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierBenefit(
    val tierTitle: String,
    val tierDesc: String,
    val tierImage: String,
): Parcelable

/*
 * Parcelable result carrying a numeric code, a message and a ttlOtp value.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveAcc(
    val code: Int,
    val message: String,
    val ttlOtp: Int
): Parcelable

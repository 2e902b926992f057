/*
 * Parcelable email with integer ttlOtp and code; @Parcelize generates the code for passing it
 * between Android components.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpEmailRegister(
    val email: String,
    val ttlOtp: Int,
    val code: Int
): Parcelable

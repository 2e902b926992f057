/*
 * Carries an email verification code and OTP lifetime, made Parcelable so it can be passed between
 * Android components.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class VerifyEmail(
    val code: Int,
    val ttlOtp: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(ttlOtp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyEmail> {
        override fun createFromParcel(parcel: Parcel): VerifyEmail {
            // Reads the two ints in the same order writeToParcel wrote them; swapping them would
            // mix up code and ttlOtp.
            return VerifyEmail(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<VerifyEmail?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a registration form's fields between Android components as a Parcelable and checks them
 * for validity, with null text read as an empty string. The Parcel constructor must read values in
 * exactly the order that writeToParcel writes them.
 */
package id.evdabex.aca.customer.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterUser(
    val name: String?,
    val phoneNo: String?,
    val email: String? = "",
    val password: String?,
    var refCode: String? = null,
    var isRefCodeValidWithServer: Boolean? = true,
    var refType: Int? = null
)
: Parcelable {

    private val mName: String
        get() = name ?: ""

    private val mPassword: String
        get() = password ?: ""

    private val mPhoneNo: String
        get() = phoneNo ?: ""

    private val mRefCode: String
        get() = refCode ?: ""

    fun isNameValid() = mName.trim().length > 2

    fun isPasswordLengthGreaterThan5() = mPassword.length > 5

    /**
     * Every space and every "+62" is removed before counting, e.g. "+62 812 3456" becomes
     * "8123456", which has 7 characters and fails.
     */
    fun isPhoneNoValid() = mPhoneNo.replace(" ", "").replace("+62", "").length > 8

    /**
     * A blank or whitespace-only code passes, so the referral code is optional; otherwise it must
     * be exactly 6 characters after trimming.
     */
    fun isRefCodeValid() = mRefCode.trim().isEmpty() || mRefCode.trim().length == 6

    /**
     * Arguments are evaluated left to right, so each presence flag is read before its value. A
     * flag of 0 restores null, and the Boolean comes back from its 0/1 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNo)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(refCode)
        // Parcel has no nullable Boolean or Int, so a 0/1 presence flag is written first and the
        // value follows only when the field is present.
        if (isRefCodeValidWithServer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefCodeValidWithServer!!) 1 else 0)
        }
        if (refType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refType!!)
        }
    }

    /**
     * Android finds this object through the CREATOR name to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RegisterUser> {
        override fun createFromParcel(parcel: Parcel): RegisterUser {
            return RegisterUser(parcel)
        }

        override fun newArray(size: Int): Array<RegisterUser?> {
            return arrayOfNulls(size)
        }
    }
}

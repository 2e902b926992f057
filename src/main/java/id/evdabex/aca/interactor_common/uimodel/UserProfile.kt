/*
 * Immutable profile value that Android can flatten into a Parcel with writeToParcel and rebuild
 * through the Creator held in CREATOR.
 */
package id.evdabex.aca.interactor_common.uimodel

import android.os.Parcel
import android.os.Parcelable

data class UserProfile(
    val id: Int,
    val phoneNo: String,
    val name: String,
    val gender: String?,
    val email: String,
    val birthday: String?,
    val referralCode: String?,
    val isBusiness: Boolean,
    val storeName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }

    class Creator : Parcelable.Creator<UserProfile> {
        /**
         * Reads nine values in the order writeToParcel wrote them; phoneNo, name, email and
         * storeName are asserted non-null, while gender, birthday and referralCode may come back
         * null.
         */
        override fun createFromParcel(source: Parcel): UserProfile = UserProfile(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, index: Int) {
        writeParcel.writeInt(id)
        writeParcel.writeString(phoneNo)
        writeParcel.writeString(name)
        writeParcel.writeString(gender)
        writeParcel.writeString(email)
        writeParcel.writeString(birthday)
        writeParcel.writeString(referralCode)
        // The Boolean is stored as an Int, 1 for true and 0 for false; the reader maps any
        // non-zero value back to true.
        writeParcel.writeInt(if (isBusiness) 1 else 0)
        writeParcel.writeString(storeName)
    }
}

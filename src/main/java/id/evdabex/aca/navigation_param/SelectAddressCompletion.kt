/*
 * Wraps, in a sealed parcelable type, the destination id that a select-address flow completes to;
 * Default holds just that int, written and read as a single parcel int.
 */
package id.evdabex.aca.navigation_param

import android.os.Parcel
import android.os.Parcelable

sealed interface SelectAddressCompletion : Parcelable {
    val completeDestinationId: Int

    data class Default(override val completeDestinationId: Int) : SelectAddressCompletion {
        constructor(parcel: Parcel) : this(
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(completeDestinationId)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                return Default(parcel)
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }
}

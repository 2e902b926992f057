/*
 * Two-state selectability flag for a pick-up time, parcelled by its constant name rather than by
 * its numeric id.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable

enum class PickupTimeState(val id: Int) : Parcelable {
    DISABLED(0), SELECTABLE(1);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel rebuilds the constant with valueOf, which
        // throws on an unknown name.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickupTimeState> {
        override fun createFromParcel(parcel: Parcel): PickupTimeState =
            PickupTimeState.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PickupTimeState?> = arrayOfNulls(size)
    }
}

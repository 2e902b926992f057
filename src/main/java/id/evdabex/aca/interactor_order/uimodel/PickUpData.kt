/*
 * Describes one pickup day with its time slots and decides whether that day can no longer be
 * picked. The slot list is parcelled as a count followed by each PickUpTime written by its own
 * writeToParcel. createFromParcel reads that count and calls PickUpTime.createFromParcel that many
 * times.
 */
package id.evdabex.aca.interactor_order.uimodel

import app.util.FormatUtils

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class PickUpData(
        val date: String,
        val day: String,
        val pickUpTimeList: List<PickUpTime>
) : Parcelable {
    fun formattedDate(): Date? {
        return FormatUtils.instance.parseDate(date, "yyyy-MM-dd", null)
    }

    /**
     * Returns false for an empty slot list. When date equals today's yyyy-MM-dd string, it returns
     * true only if every slot is DISABLED. For any other day it returns true only when today is
     * after that day, so a future day or an unparseable date gives false.
     */
    fun isAllPickupTimeDisabled(currentDate: Date): Boolean {
        if (pickUpTimeList.isEmpty()) {
            return false
        }
        // Today is formatted and parsed back with the day-only pattern, so the final after()
        // compares whole days.
        val formattedCurrentDate = FormatUtils.instance.parseDate(FormatUtils.instance.formatDate(currentDate, "yyyy-MM-dd", null), "yyyy-MM-dd", null)
        if (date == FormatUtils.instance.formatDate(currentDate, "yyyy-MM-dd", null)) {
            return pickUpTimeList.filter { it.state != PickupTimeState.DISABLED }
                    .isEmpty()
        }
        val pickupDate = formattedDate() ?: return false
        return formattedCurrentDate?.after(pickupDate) ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(date)
            writeString(day)
            writeInt(pickUpTimeList.size)
            pickUpTimeList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PickUpData> {
        override fun createFromParcel(parcel: Parcel): PickUpData {
            with (parcel) {
                val date = readString()!!
                val day = readString()!!

                val size = readInt()
                val pickUpTimeList = mutableListOf<PickUpTime>()
                for (i in 0 until size) {
                    pickUpTimeList.add(PickUpTime.createFromParcel(parcel))
                }

                return PickUpData(date, day, pickUpTimeList)
            }
        }

        override fun newArray(size: Int): Array<PickUpData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one order item's description (category, name, fragility, weight, dimensions, note, value,
 * id) and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same thirteen fields in the same order. Every restored
 * instance goes back through the init block, so the 40-character name limit still holds after each
 * round trip.
 */
package id.evdabex.aca.interactor_order.uimodel

import kotlin.text.take
import android.os.Parcel
import android.os.Parcelable

data class ItemDescription constructor(
    val itemCategoryCode: String,
    val itemCategory: String,
    var itemName: String,
    val isItemFragile: Boolean,
    val itemWeight: Double,
    val itemLength: Int,
    val itemWidth: Int,
    val itemHeight: Int,
    val note: String,
    val itemValue: Long,
    val userWeight: Double,
    val itemId: String,
    val itemDimensionCategory: String? = null,
) : Parcelable {
    /**
     * Runs on every construction, including createFromParcel and copy(), so the name passes
     * through take(40) again each time an instance is restored.
     */
    init {
        // Limit the item name to 40 characters
        itemName = itemName.take(40)
    }

    companion object CREATOR : Parcelable.Creator<ItemDescription> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The non-null strings
         * use !!, so a parcel holding null for any of them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ItemDescription {
            return ItemDescription(
                itemCategoryCode = parcel.readString()!!,
                itemCategory = parcel.readString()!!,
                itemName = parcel.readString()!!,
                isItemFragile = parcel.readInt() != 0,
                itemWeight = parcel.readDouble(),
                itemLength = parcel.readInt(),
                itemWidth = parcel.readInt(),
                itemHeight = parcel.readInt(),
                note = parcel.readString()!!,
                itemValue = parcel.readLong(),
                userWeight = parcel.readDouble(),
                itemId = parcel.readString()!!,
                itemDimensionCategory = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ItemDescription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(itemCategoryCode)
            writeString(itemCategory)
            writeString(itemName)
            writeInt(if (isItemFragile) 1 else 0)
            writeDouble(itemWeight)
            writeInt(itemLength)
            writeInt(itemWidth)
            writeInt(itemHeight)
            writeString(note)
            writeLong(itemValue)
            writeDouble(userWeight)
            writeString(itemId)
            // This is the only nullable field, so it is written unchecked, and readString gives
            // back null when null was written.
            writeString(itemDimensionCategory)
        }
    }
}

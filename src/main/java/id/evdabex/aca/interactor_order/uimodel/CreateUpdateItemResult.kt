/*
 * Defines the two Parcelable results a create or update item flow can return. ResultOrder pairs a
 * position with an ItemDescription and a saved flag, and ResultItemList wraps a single Item.
 * Because the interface is sealed, a when over results can cover both cases exhaustively. Each
 * case has its own CREATOR, which reads fields in the order that case's writeToParcel writes them.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed interface CreateUpdateItemResult : Parcelable {
    data class ResultOrder(
        val position: Int,
        val item: ItemDescription,
        val isSaved: Boolean
    ) : CreateUpdateItemResult {
        /**
         * Writes position first, then the ItemDescription's own fields, then the saved flag. The
         * reader relies on this exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(position)
            item.writeToParcel(parcel, flags)
            // isSaved is stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (isSaved) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResultOrder> {
            /**
             * Builds the result inline rather than through a Parcel constructor, decoding the item
             * with ItemDescription's CREATOR.
             */
            override fun createFromParcel(parcel: Parcel): ResultOrder {
                return ResultOrder(
                    parcel.readInt(),
                    ItemDescription.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ResultOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ResultItemList(
        val item: Item
    ) : CreateUpdateItemResult {
        constructor(parcel: Parcel) : this(
            parcelableCreator<Item>().createFromParcel(parcel)
        )

        /**
         * Only the Item's own data is written, with no presence flag, so item is always expected
         * on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            item.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResultItemList> {
            override fun createFromParcel(parcel: Parcel): ResultItemList {
                return ResultItemList(parcel)
            }

            override fun newArray(size: Int): Array<ResultItemList?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Packs a loyalty quest, its redirect and its progress counters into a Parcelable so it can travel
 * between Android components. writeToParcel writes the fields in declaration order and writes the
 * QuestRedirect inline rather than as a separate parcelable object. The nested Creator reads them
 * back in exactly that order and hands the redirect to QuestRedirect.CREATOR.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcel
import android.os.Parcelable

data class QuestLoyalty(
    val questId: String,
    val questTitle: String,
    val questDesc: String,
    val questCta: String,
    val icon: String,
    val redirect: QuestRedirect,
    val questProgressTitle: String,
    val questProgressMax: Int,
    val questProgressCurrent: Int,
    val isComplete: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questId)
        parcel.writeString(questTitle)
        parcel.writeString(questDesc)
        parcel.writeString(questCta)
        parcel.writeString(icon)
        // The redirect goes in with no type header or null marker, so the reader must call
        // QuestRedirect.CREATOR at exactly this position.
        redirect.writeToParcel(parcel, flags)
        parcel.writeString(questProgressTitle)
        parcel.writeInt(questProgressMax)
        parcel.writeInt(questProgressCurrent)
        parcel.writeInt(if (isComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuestLoyalty> {
        override fun createFromParcel(parcel: Parcel): QuestLoyalty {
            return QuestLoyalty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                QuestRedirect.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestLoyalty?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestLoyalty> = Creator()
    }
}

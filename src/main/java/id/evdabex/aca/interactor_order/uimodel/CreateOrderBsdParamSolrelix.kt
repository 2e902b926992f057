/*
 * Carries an id, an optional SolrelixOrder and optional error text through a Parcel in one fixed
 * field order. The Parcel constructor and writeToParcel must change together.
 */
package id.evdabex.aca.interactor_order.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreateOrderBsdParamSolrelix(val idSolrelix: String, val result: SolrelixOrder? =null, val errorText:String? = null) :
    CreateOrderBsdParam,
    Parcelable {
    /**
     * Reads fields in write order. A null id makes !! throw. A 0 flag gives a null result, and any
     * other int decodes a SolrelixOrder. The nullable error text is read last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<SolrelixOrder>().createFromParcel(parcel),parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idSolrelix)
        // A leading flag marks whether a result follows
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CreateOrderBsdParamSolrelix> {
        override fun createFromParcel(parcel: Parcel): CreateOrderBsdParamSolrelix {
            return CreateOrderBsdParamSolrelix(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderBsdParamSolrelix?> {
            return arrayOfNulls(size)
        }
    }
}

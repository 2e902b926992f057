/*
 * Describes one insurance input section and makes it Parcelable by hand. It holds the section
 * texts, the input kind, example image URLs and optional minimum and maximum image counts.
 * writeToParcel and the Parcel constructor must stay in lockstep: fields go in the same order, the
 * enum is written as its name and read back with valueOf, and each nullable Int is preceded by a
 * 0/1 presence flag. CREATOR is how Android rebuilds instances.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

import android.os.Parcel
import android.os.Parcelable

data class InsuranceInputType(
    val key: String,
    val sectionTitle: String,
    val sectionDescription: String,
    val inputOption: InsuranceInputTypeOption,
    val infoTitle: String,
    val infoDescription: String,
    val infoImageUrlExample: List<String>,
    val maxImage: Int?,
    val minImage: Int?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! throws if a string or
     * list comes back null, and a name not in InsuranceInputTypeOption makes valueOf throw. For
     * the image counts, a flag of 0 gives null without reading further, while flag 1 followed by 5
     * gives 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        InsuranceInputTypeOption.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(sectionTitle)
        parcel.writeString(sectionDescription)
        parcel.writeString(inputOption.name)
        parcel.writeString(infoTitle)
        parcel.writeString(infoDescription)
        parcel.writeStringList(infoImageUrlExample)
        // Nullable ints are written as a presence flag followed by the value
        if (maxImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxImage!!)
        }
        if (minImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minImage!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsuranceInputType> {
            override fun createFromParcel(parcel: Parcel): InsuranceInputType {
                return InsuranceInputType(parcel)
            }

            override fun newArray(size: Int): Array<InsuranceInputType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the person type and bank details attached to an insurance claim, as a Parcelable whose
 * parcel code @Parcelize generates, with equals and hashCode written out over all three fields.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceExtInfo(
    val personType: String,
    val bankName: String,
    val bankAccount: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsuranceExtInfo

        if (personType != other.personType) return false
        if (bankName != other.bankName) return false
        if (bankAccount != other.bankAccount) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order as equals, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = personType.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + bankAccount.hashCode()
        return result
    }
}

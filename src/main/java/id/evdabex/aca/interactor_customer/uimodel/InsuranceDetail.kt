/*
 * Holds the details of one insurance claim, including its nested InsuranceExtInfo, as a Parcelable
 * whose parcel code @Parcelize generates. Equality is written out by hand: equals and hashCode
 * both walk every constructor property in the same order. Nullable properties are compared and
 * hashed without throwing.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDetail(
    val waybillNo: String,
    val policyNo: String,
    val claimCreatedTimestamp: String,
    val claimantName: String,
    val claimantAmount: Long?,
    val extInfo: InsuranceExtInfo,
    val reasonForRejection: String?,
    val statusCode: String?,
    val receiverName: String?,
    val receiverCityCode: String?,
    val receiverCityName: String?,
    val statusMessage: String?,
    val claimTypeDescription: String?,
    val estimatedPaymentDate: String?,
    val notesFromInsurance: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can match, so past this line other is non-null and the
        // cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as InsuranceDetail

        if (waybillNo != other.waybillNo) return false
        if (policyNo != other.policyNo) return false
        if (claimCreatedTimestamp != other.claimCreatedTimestamp) return false
        if (claimantName != other.claimantName) return false
        if (claimantAmount != other.claimantAmount) return false
        // Delegates to InsuranceExtInfo.equals, which compares its three fields.
        if (extInfo != other.extInfo) return false
        if (reasonForRejection != other.reasonForRejection) return false
        if (statusCode != other.statusCode) return false
        if (receiverName != other.receiverName) return false
        if (receiverCityCode != other.receiverCityCode) return false
        if (receiverCityName != other.receiverCityName) return false
        if (statusMessage != other.statusMessage) return false
        if (claimTypeDescription != other.claimTypeDescription) return false
        if (estimatedPaymentDate != other.estimatedPaymentDate) return false
        if (notesFromInsurance != other.notesFromInsurance) return false

        return true
    }

    /**
     * Folds each property into result as 31 * result + hash, in the same order as equals. For
     * example, if waybillNo hashed to 1 and policyNo to 2, result would be 31 * 1 + 2 = 33 after
     * two steps. A property added to equals must also be added here so that equal objects keep
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = waybillNo.hashCode()
        result = 31 * result + policyNo.hashCode()
        result = 31 * result + claimCreatedTimestamp.hashCode()
        result = 31 * result + claimantName.hashCode()
        // A null amount contributes 0, so two details that both lack it still hash alike.
        result = 31 * result + (claimantAmount?.hashCode() ?: 0)
        result = 31 * result + extInfo.hashCode()
        result = 31 * result + (reasonForRejection?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (receiverName?.hashCode() ?: 0)
        result = 31 * result + (receiverCityCode?.hashCode() ?: 0)
        result = 31 * result + (receiverCityName?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (claimTypeDescription?.hashCode() ?: 0)
        result = 31 * result + (estimatedPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (notesFromInsurance?.hashCode() ?: 0)
        return result
    }
}

/*
 * Pairs an insurance input type with its attachments; not parcelable.
 */
package id.evdabex.aca.interactor_customer.uimodel.insurance

import java.util.ArrayList

data class InsuranceInputData (
    val insuranceType: InsuranceInputType,
    val listAttachmentData: ArrayList<InsuranceAttachmentData>
)

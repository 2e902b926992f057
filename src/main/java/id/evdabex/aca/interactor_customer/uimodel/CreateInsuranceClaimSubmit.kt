/*
 * Carries the fields of an insurance claim for the shipment named by awbNumber, and is Parcelable
 * so it can pass between Android components; its var fields can be edited after creation.
 */
package id.evdabex.aca.interactor_customer.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateInsuranceClaimSubmit(
    val awbNumber: String,
    var claimType: String,
    var incidentNote: String,
    val customerId: String,
    var phoneNumber: String,
    // optional fields
    var claimerName: String = "",
    var email: String = "",
    var bankName: String = "",
    var bankAccount: String = "",
    var accountName: String = ""
) : Parcelable

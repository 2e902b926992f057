/*
 * Carries the details of one insurance claim: waybill, booking and policy identifiers, claimant
 * contact, amount, status text, rejection reason and estimated payment date.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization of an instance fails unless the InsuranceExtInfo
 * held in extInfo is serializable too.
 */
data class InsuranceClaimDetailRemote(
    val waybillNo:String,
    val bookingId:String,
    val insuranceId:String,
    val policyNo:String,
    val claimCreatedTimestamp:String,
    val claimantName:String,
    val claimantPhone:String,
    val claimantEmail:String,
    val claimantAmount:Long?,
    val extInfo:InsuranceExtInfo,
    val reasonForRejection:String?,
    val receiverCity:String?,
    val receiverName:String?,
    val statusMessage:String?,
    val statusMessageId:String?,
    val claimTypeDescriptionEn:String?,
    val claimTypeDescriptionId:String?,
    val statusCode:String?,
    val estimatedPaymentDate:String?,
    val notesFromInsurance:String?
):Serializable

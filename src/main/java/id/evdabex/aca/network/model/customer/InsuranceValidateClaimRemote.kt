/*
 * Carries a claim validation result: an availability flag, the person type as both a code and
 * text, optional claim types and an optional validation code, and two message strings.
 */
package id.evdabex.aca.network.model.customer

import java.io.Serializable

data class InsuranceValidateClaimRemote(
    val isAvailable: Boolean,
    val personTypeCode: Int,
    val personType: String?,
    val claimTypeList: List<ClaimTypeRemote>?,
    val validateInsuranceCode: String?,
    val messageId: String,
    val messageEn: String
) : Serializable

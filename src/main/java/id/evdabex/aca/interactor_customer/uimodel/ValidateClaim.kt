/*
 * Immutable result of validating a claim, carrying the selectable claim type options and a
 * message.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class ValidateClaim(
    val isAvailable: Boolean,
    val personTypeCode: Int,
    val personType: String?,
    val claimTypeList: List<ClaimTypeOption>,
    val validateInsuranceCode : String?,
    val message: String
)

/*
 * Models a claim validation outcome as one success case wrapping ValidateClaim or two error cases,
 * each with an optional code.
 */
package id.evdabex.aca.interactor_customer.uimodel

sealed class ValidateClaimState{
    data class Success(val data: ValidateClaim, val code: String?): ValidateClaimState()
    data class ErrorWithOrder(val message: String, val code: String?): ValidateClaimState()
    data class ErrorWithoutOrder(val message: String, val code: String?): ValidateClaimState()
}

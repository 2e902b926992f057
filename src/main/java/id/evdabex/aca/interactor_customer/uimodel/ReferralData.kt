/*
 * Outcome of a referral check: a validity flag plus an optional type and message.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class ReferralData(
    val valid : Boolean,
    val type : Int?,
    val message : String?
)

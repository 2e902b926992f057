/*
 * Links a service type and label to a promo code.
 */
package id.evdabex.aca.interactor_common.uimodel

data class TargetedPromo(
    val serviceType: String,
    val label: String,
    val promoCode: String
)

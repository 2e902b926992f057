/*
 * Immutable data class holding one order's districts, weights, dimensions, service, pickup time
 * and price, compared and copied field by field.
 */
package id.evdabex.aca.interactor_order.uimodel

data class OrderInfo(
    val index: Int,
    val sdistrict: String,
    val rdistrict: String,
    val weight: Double,
    val inputWeight: Double,
    val inputLength: Int,
    val inputWidth: Int,
    val inputHeight: Int,
    val serviceType: String,
    val pickupTime: String?,
    val price: Int,
    val isNow: Boolean,
    val productType: String,
    val isAnyOtherServiceAvailable: Int
)

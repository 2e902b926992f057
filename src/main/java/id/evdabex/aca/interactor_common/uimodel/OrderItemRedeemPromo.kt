/*
 * Serializable value holding one order item's amount, service type, weight, pickup and delivery
 * areas, item category and insurance details.
 */
package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

data class OrderItemRedeemPromo(
        val amount : Int,
        val serviceType : String,
        val weight : Double,
        val pickupArea : String,
        val deliveryArea : String,
        val itemCatCode : String,
        val insuranceCode : String,
        val insuranceFee : Double
) : Serializable

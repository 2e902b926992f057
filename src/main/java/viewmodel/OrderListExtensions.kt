package viewmodel

import id.evdabex.aca.interactor_common.uimodel.OrderItemRedeemPromo
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/**
 * The orders a promo is checked against (those that already carry an item), as the promo list reads
 * them (its "orderList" extra): each order's price, service, weight, pickup and delivery districts,
 * item category and insurance.
 */
fun Array<OrderTemporary>.toOrderList(): Array<OrderItemRedeemPromo> = filter { it.itemDescription != null }.map {
    OrderItemRedeemPromo(it.totalPrice.toInt(), it.serviceType, it.weight, it.shipperDistrict, it.receiverDistrict,
        it.itemCategoryCode.orEmpty(), it.insuranceCode.orEmpty(), it.insuranceFee ?: 0.0)
}.toTypedArray()

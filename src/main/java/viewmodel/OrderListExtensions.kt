package viewmodel

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary

/** The orders a promo is checked against: those that already carry an item. */
fun Array<OrderTemporary>.toOrderList(): Array<OrderTemporary> = filter { it.itemDescription != null }.toTypedArray()

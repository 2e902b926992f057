/*
 * Extension helpers summing prices and insurance fees over OrderTemporary arrays or lists, where a
 * null fee counts as 0.0.
 */
package id.evdabex.aca.interactor_order.uimodel

fun Array<OrderTemporary>.countInsurance() = count { (it.insuranceFee ?: 0.0) > 0.0 }

/**
 * This checks insuranceCode, not the fee, unlike countInsurance.
 */
fun Array<OrderTemporary>.hasInsurance() = this.any { it.insuranceCode != null }

fun Array<OrderTemporary>.sumTotalPrice() = this.sumOf { it.totalPrice }

fun Array<OrderTemporary>.sumTotalInsurance() = this.sumOf { it.insuranceFee ?: 0.0 }

fun List<OrderTemporary>.sumTotalPrice() = this.sumOf { it.totalPrice }

fun List<OrderTemporary>.countInsurance() = this.count { (it.insuranceFee ?: 0.0) > 0.0 }

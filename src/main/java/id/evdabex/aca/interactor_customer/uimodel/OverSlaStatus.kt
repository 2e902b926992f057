/*
 * Two independent boolean flags, isOverSla and isDelivered, kept together in one immutable value.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class OverSlaStatus(val isOverSla: Boolean, val isDelivered: Boolean)

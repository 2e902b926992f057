/*
 * Pairs a boolean flag with a count; nothing here keeps the two consistent.
 */
package id.evdabex.aca.interactor_customer.uimodel

data class NotifyClaim (val isAnyReadyToClaim: Boolean, val countReadyToClaim: Int)

/*
 * Carries one message as two nullable strings, id and en.
 */
package id.evdabex.aca.interactor_order.uimodel

data class TrackingMessage(val id: String?, val en: String?)

/*
 * Pairs opening and closing time strings as a Java Serializable value.
 */
package id.evdabex.aca.interactor_order.uimodel

import java.io.Serializable

data class OperatingHour(
    val open: String,
    val close: String
) : Serializable

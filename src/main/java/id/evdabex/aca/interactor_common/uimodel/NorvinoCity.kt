/*
 * Serializable code-name pair; not a data class, so equality is by reference.
 */
package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

class NorvinoCity(
    val cityCode: String,
    val cityName: String
): Serializable

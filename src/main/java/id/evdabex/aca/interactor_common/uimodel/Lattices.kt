/*
 * Holds three nullable integer sizes in one Serializable value, so any size can be absent.
 */
package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

data class Lattices(
    val small: Int?,
    val medium: Int?,
    val large: Int?
) : Serializable

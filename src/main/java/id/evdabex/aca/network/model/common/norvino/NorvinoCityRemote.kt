/*
 * Serializable city code and name; a plain class, so equality compares references.
 */
package id.evdabex.aca.network.model.common.norvino

import java.io.Serializable

class NorvinoCityRemote(
    val cityCode: String,
    val cityName: String
) : Serializable

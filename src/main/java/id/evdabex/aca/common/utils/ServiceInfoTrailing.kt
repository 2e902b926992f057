/*
 * Serializable pair of an etd string and a text string.
 */
package id.evdabex.aca.common.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServiceInfoTrailing(
    val etd: String,
    val text: String
) : Serializable

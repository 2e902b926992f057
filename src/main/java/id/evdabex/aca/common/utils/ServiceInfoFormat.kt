/*
 * Serializable holder of a format string and its ServiceInfoTrailing entries.
 */
package id.evdabex.aca.common.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServiceInfoFormat(
    val format: String,
    val trailing: List<ServiceInfoTrailing>
) : Serializable

package id.evdabex.aca.network.model.common.norvino

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Counts keyed by the serialized names "S", "M" and "L"; each may be absent, so null is distinct
 * from zero.
 */
data class LatticesRemote(
    @c_2("S")
    val small: Int?,

    @c_2("M")
    val medium: Int?,

    @c_2("L")
    val large: Int?
) : Serializable

/*
 * Gson reads nullable small, medium and large from JSON keys S, M and L.
 */
package id.evdabex.aca.network.model.common.norvino

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LatticesRemote(
    @SerializedName("S")
    val small: Int?,

    @SerializedName("M")
    val medium: Int?,

    @SerializedName("L")
    val large: Int?
) : Serializable

/*
 * Info and status strings plus a nullable entry list; only the nested entry class is Serializable.
 */
package id.evdabex.aca.db.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ecommerce(
    val info: String,
    val status: String,
    val content: List<ECommerceConnects>?
) {
    override fun toString(): String {
        return "Ecommerce(info='$info', status='$status', content=$content)"
    }

    /**
     * Gson maps JSON keys code, id and name onto these properties.
     */
    data class ECommerceConnects(
        @SerializedName("code")
        var codeEcommerce: String? = "",
        @SerializedName("id")
        var idEcommerce: String? = "",
        @SerializedName("name")
        val nameEcommerce: String? = "",
        var isChecked: Int? = 0,
        var icon: String? = ""
    ) : Serializable {
        /**
         * Body property, so equals, hashCode and toString skip it.
         */
        var uuid: Int = 0
    }
}

/*
 * Holds one e-commerce entry that Gson reads from JSON, plus a local selection flag and an icon,
 * and can be serialized.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys code, id and name fill renamed properties, while isChecked and icon use their own
 * names.
 */
data class EcommerceRemote(
    @SerializedName("code")
    var codeEcommerce: String? = "",

    @SerializedName("id")
    var idEcommerce: String? = "",

    @SerializedName("name")
    val nameEcommerce: String? = "",

    var isChecked: Int? = 0,

    var icon: String?= ""
) : Serializable

/*
 * Holds one e-commerce entry; Gson annotations map the JSON keys code, id and name to differently
 * named properties.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
data class EcommerceRemote(
    @SerializedName("code") var codeEcommerce: String? = "",
    @SerializedName("id") var idEcommerce: String? = "",
    @SerializedName("name") val nameEcommerce: String? = "",
    var isChecked: Int? = 0,
    var icon: String? = ""
) : Serializable

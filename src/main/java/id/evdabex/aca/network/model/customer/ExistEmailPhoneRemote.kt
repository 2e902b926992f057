/*
 * Holds an Int flag and a String message for email existence, and the same pair for phone.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys equal the property names, so renaming a property keeps its JSON key.
 */
data class ExistEmailPhoneRemote(
    @SerializedName("isExistsEmail") var isExistsEmail: Int,
    @SerializedName("isExistsPhone") var isExistsPhone: Int,
    @SerializedName("msgExistEmail") var msgExistEmail: String,
    @SerializedName("msgExistPhone") var msgExistPhone: String
)

/*
 * Holds a user record; Gson reads the JSON keys phone and token into phoneNo and authToken.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only authToken and name are var, so only they can change after construction.
 */
data class UserRemote(
    val id: Int,
    @SerializedName("phone")
    val phoneNo: String = "",
    @SerializedName("token")
    var authToken: String = "",
    var name: String,
    val gender: String?,
    val email: String?,
    val address: String?,
    val birthday: String?,
    val userId: Int?,
    val referralCode: String?,
    val isDeleted: Int?
) : Serializable

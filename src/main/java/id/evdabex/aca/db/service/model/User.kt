/*
 * Holds one user's account and profile fields as a Serializable value. Gson reads the JSON keys
 * "phone" and "token" into phoneNo and authToken. Only authToken, name, walletCode and isDeleted
 * can be reassigned after construction; the other fields stay fixed.
 */
package id.evdabex.aca.db.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every primary-constructor property, so two
 * users differ if any field, authToken included, differs.
 */
data class User(
    val id: Int,
    @SerializedName("phone")
    val phoneNo: String = "",
    @SerializedName("token")
    var authToken: String = "",
    val ticketId: String = "",
    var name: String = "",
    val gender: String? = "",
    val email: String? = "",
    val address: String? = "",
    val birthday: String? = "",
    val userId: Int? = 0,
    val referralCode: String? = "",
    var walletCode: String? = "",
    val isEligible: Boolean = false,
    val isBusiness: Boolean = false,
    val storeName: String? = "",
    var isDeleted: Int? = null
) : Serializable {
    // Same as the primary constructor, with isDeleted left unset
    constructor(
        id: Int,
        phoneNo: String = "",
        authToken: String = "",
        ticketId: String = "",
        name: String = "",
        gender: String? = "",
        email: String? = "",
        address: String? = "",
        birthday: String? = "",
        userId: Int? = 0,
        referralCode: String? = "",
        walletCode: String? = "",
        isEligible: Boolean = false,
        isBusiness: Boolean = false,
        storeName: String? = ""
    ) : this(
        id, phoneNo, authToken, ticketId, name, gender, email, address, birthday, userId, referralCode, walletCode,
        isEligible, isBusiness, storeName, null
    )

    /**
     * Yields an empty user: id 0, userId 0, blank strings, both flags false and isDeleted null.
     */
    constructor() : this(0, "", "", "", "", "", "", userId = 0)
}

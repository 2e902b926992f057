/*
 * Holds one payment-method entry as Gson reads it from JSON: each @SerializedName maps a
 * snake_case or other JSON key onto a property, and info, tncID, tncEn and saldo are the nullable
 * ones.
 */
package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable allows instances to go through Java serialization; redirect, depplink,
 * earnPointMultiplier and saldo have no annotation, so Gson matches them by property name.
 */
data class SubscriptionWalletListRemote(
    @SerializedName("pm_desc")
    val pmDesc: String,
    @SerializedName("pm_code")
    val pmCode: String,
    @SerializedName("pm_group")
    val pmGroup: String,
    @SerializedName("pm_sort")
    val pmSort: String,
    @SerializedName("pm_path_img")
    val pmPathImg: String,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("required_phone")
    val requiredPhone: String,
    val redirect: Boolean,
    @SerializedName("editable_phone")
    val editablePhone: Boolean,
    val depplink: Boolean,
    @SerializedName("tncId")
    val tncID: String? = null,
    @SerializedName("tncEn")
    val tncEn: String? = null,
    val earnPointMultiplier: String,
    val saldo: Long? = null,
) : Serializable

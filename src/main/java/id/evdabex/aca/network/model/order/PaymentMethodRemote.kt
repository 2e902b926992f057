/*
 * Describes one payment method decoded by Gson; properties without SerializedName, such as
 * redirect, tncId and saldo, use their own names as JSON keys.
 */
package id.evdabex.aca.network.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can be passed through Java serialization; the JSON key
 * depplink is read into deeplink.
 */
data class PaymentMethodRemote(
    @SerializedName("pm_desc")
    val desc: String,
    @SerializedName("pm_code")
    val code: String,
    @SerializedName("pm_group")
    val group: String,
    @SerializedName("pm_sort")
    val sort: String,
    @SerializedName("pm_path_img")
    val pathImg: String,
    @SerializedName("required_phone")
    val requiredPhone: String,
    val redirect: Boolean,
    @SerializedName("editable_phone")
    val editablePhone: Boolean,
    @SerializedName("depplink")
    val deeplink: Boolean,
    val tncId: String?,
    val tncEn: String?,
    val earnPointMultiplier: String,
    val info: String?,
    val saldo: Long?,
) : Serializable

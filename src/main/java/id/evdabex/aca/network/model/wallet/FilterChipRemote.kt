package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key is given by the SerializedName annotation. The flags isDefault and
 * isMultipleSelection arrive as Int, not Boolean, and are kept as sent.
 */
data class FilterChipRemote(
    @SerializedName("code")
    val code: String,
    @SerializedName("descEn")
    val descEn: String,
    @SerializedName("descId")
    val descId: String,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("groupCode")
    val groupCode: String,
    @SerializedName("groupNameEn")
    val groupNameEn: String,
    @SerializedName("groupNameId")
    val groupNameId: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("isDefault")
    val isDefault: Int,
    @SerializedName("isMultipleSelection")
    val isMultipleSelection: Int,
    @SerializedName("value")
    val value: String
)

package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property's JSON key is given by the c_2 annotation. The flags isDefault and
 * isMultipleSelection arrive as Int, not Boolean, and are kept as sent.
 */
data class FilterChipRemote(
    @c_2("code")
    val code: String,
    @c_2("descEn")
    val descEn: String,
    @c_2("descId")
    val descId: String,
    @c_2("enable")
    val enable: Boolean,
    @c_2("groupCode")
    val groupCode: String,
    @c_2("groupNameEn")
    val groupNameEn: String,
    @c_2("groupNameId")
    val groupNameId: String,
    @c_2("index")
    val index: Int,
    @c_2("isDefault")
    val isDefault: Int,
    @c_2("isMultipleSelection")
    val isMultipleSelection: Int,
    @c_2("value")
    val value: String
)

package id.evdabex.aca.network.model.wallet

import com.google.gson.annotations.SerializedName as c_2

data class SubscriptionActiveDetailRemote(
    @c_2("descEn")
    val descEn: String?,
    @c_2("descId")
    val descId: String?,
    @c_2("image")
    val image: String?,
    @c_2("pkgId")
    val pkgId: String?,
    @c_2("titleEn")
    val titleEn: String?,
    @c_2("titleId")
    val titleId: String?,
    @c_2("tncEn")
    val tncEn: String?,
    @c_2("tncId")
    val tncId: String?,
    @c_2("validTo")
    val validTo: String?
)

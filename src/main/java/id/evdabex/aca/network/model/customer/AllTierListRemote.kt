/*
 * Describes one tier with two titles, a code and an integer idx, and each Gson key equals its
 * property name.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

data class AllTierListRemote(
    @SerializedName("tierTitleId")
    val tierTitleId: String,
    @SerializedName("tierTitleEn")
    val tierTitleEn: String,
    @SerializedName("tierCode")
    val tierCode: String,
    @SerializedName("idx")
    val idx: Int
)

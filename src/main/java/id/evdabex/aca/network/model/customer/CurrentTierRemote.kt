/*
 * Maps JSON keys through Gson onto nullable point counts, an image string, a tier code and Id and
 * En titles.
 */
package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so a property can be renamed without changing the
 * JSON key Gson reads; every field may be null.
 */
data class CurrentTierRemote(
        @SerializedName("currentPoint")
        val currentPoint: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("maximumPoint")
        val maximumPoint: Int?,
        @SerializedName("remainingPoint")
        val remainingPoint: Int?,
        @SerializedName("tierCode")
        val tierCode: String?,
        @SerializedName("tierTitleEn")
        val tierTitleEn: String?,
        @SerializedName("tierTitleId")
        val tierTitleId: String?
)

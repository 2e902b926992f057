package id.evdabex.aca.network.model.customer

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each tier carries an Indonesian and an English title; idx is an integer order.
 */
data class AllTierListRemote(
    @JsonName("tierTitleId")
    val tierTitleId: String,
    @JsonName("tierTitleEn")
    val tierTitleEn: String,
    @JsonName("tierCode")
    val tierCode: String,
    @JsonName("idx")
    val idx: Int
)

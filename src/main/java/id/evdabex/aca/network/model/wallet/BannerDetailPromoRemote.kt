/*
 * Promo banner details, with English variants of the text fields, implementing Serializable for
 * Java serialization.
 */
package id.evdabex.aca.network.model.wallet

import java.io.Serializable

/**
 * Every field is nullable and defaults to empty; only validTo is mutable.
 */
data class BannerDetailPromoRemote(
    val id: String? = "",
    val code:String? ="",
    val image: String? = "",
    val description: String? = "",
    val descriptionEn: String? = "",
    val value: String? = "",
    var validTo: String? = "",
    val minimumOrderAmount: String? = "",
    val title: String? = "",
    val titleEn: String? = "",
    val tnc: String? = "",
    val tncEn: String? = ""
) : Serializable

/*
 * Promo banner details for display, with every field except validTo defaulting to empty strings or
 * false.
 */
package id.evdabex.aca.interactor_common.uimodel

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization. validTo is the only
 * required argument and stays mutable.
 */
data class BannerDetailPromo(
    val id: String? = "",
    val code: String? = "",
    val image: String? = "",
    val description: String? = "",
    val value: String? = "",
    var validTo: String,
    val minimumOrderAmount: String? = "",
    val title: String? = "",
    val tnc: String? = "",
    val isSelected: Boolean = false,
    val isUsable: Boolean = false,
    val isManual: Boolean = false
) : Serializable

/*
 * Holds one news item, and any of content, detail, type, promoCode or deeplink may be null, so
 * readers must handle their absence.
 */
package id.evdabex.aca.network.model.common

data class NewsRemote(
    val id: Int,
    val title: String,
    val description: String,
    val imgSrc: String,
    val content: String?,
    val detail: String?,
    val type: String?,
    val promoCode: String?,
    val deeplink: String?
)

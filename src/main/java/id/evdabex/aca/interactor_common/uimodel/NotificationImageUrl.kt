/*
 * Pairs an image id with its URL and is used in Notification's imageUrls list.
 */
package id.evdabex.aca.interactor_common.uimodel

data class NotificationImageUrl(
    val id: String,
    val url: String
)

/*
 * One notification, holding its text, read state, creation date as a string, string key-value
 * extras, an action id, a category and its attached image URLs.
 */
package id.evdabex.aca.interactor_common.uimodel

data class Notification(
    val id: Int,
    val title: String,
    val body: String,
    val additionalData: Map<String, String>,
    val isRead: Boolean,
    val createdDate: String,
    val actionId: String,
    val categoryName: String,
    val imageUrls: List<NotificationImageUrl>
)

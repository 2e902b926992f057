package app.repository

import app.repository2.NotificationManager2
import id.evdabex.aca.db.service.model.NotificationHistory
import id.evdabex.aca.db.service.model.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps a push message's data (saveNotificationUseCase of MyFirebaseMessagingService) in the
 * notification history of the logged-in user, which NotificationActivity lists. The push SDK's own
 * fields give the title, text, campaign id and image; the app's own pairs (actionId, waybill,
 * orderCode, tab, status, ...) become the action and the extra data that the notification's tap
 * hands to ActionIntentResolver. A "category" pair files it under the screen's promo or info chip.
 */
class SavePushNotificationCoroutine(private val fields: Map<Any?, Any?>) {
    fun invokeWith(user: User?) {
        val data = fields.entries.associate { it.key.toString() to (it.value?.toString() ?: "") }
        val sdkField = { key: String -> key.startsWith("gcm_") || key.startsWith("moe_") || key == "push_from" }
        // Stored as "key:value" pairs joined by "," (parseKeyValueMap reads them back), so a value
        // holding a comma can't be kept.
        val additionalData = data.filter { (key, value) -> !sdkField(key) && key != "actionId" && !value.contains(",") }
            .entries.joinToString(",") { "${it.key}:${it.value}" }
        val category = data["category"] ?: "info"
        val history = NotificationHistory(
            title = data["gcm_title"] ?: "",
            body = data["gcm_alert"] ?: "",
            type = data["gcm_notificationType"] ?: "",
            eventId = data["gcm_campaign_id"] ?: "",
            additionalData = additionalData,
            userId = user?.phoneNo ?: "",
            createdDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()),
            actionId = data["actionId"],
            categoryName = category,
            imageUrls = data["gcm_image_url"] ?: "",
        )
        NotificationManager2.getInstance().saveNotification(history, category)
    }
}

package app.mapper

import id.evdabex.aca.db.service.model.NotificationHistory
import id.evdabex.aca.interactor_common.uimodel.Notification
import id.evdabex.aca.interactor_common.uimodel.NotificationImageUrl

/** "k1:v1,k2:v2" as a map; an empty text is an empty map (splitting "" would give one entry without ':'). */
fun parseKeyValueMap(text: String): Map<String, String> =
    if (text.isEmpty()) HashMap()
    else text.split(",").associateTo(HashMap()) { entry -> entry.split(":", limit = 2).let { it[0] to it[1] } }

/** The stored notification as the screens show it; a missing action id reads "". */
fun NotificationHistory.toNotification(
    references: Map<String, String>,
    createdDateFormatted: String,
    imageUrls: List<NotificationImageUrl>
) = Notification(id, title, body, references, isRead, createdDateFormatted, actionId ?: "", categoryName, imageUrls)

/*
 * Deletes the notification whose id was passed at construction, through the NotificationManager2
 * singleton.
 */
package app.repository

import app.repository2.NotificationManager2
import kotlinx.coroutines.CoroutineScope

class SaveIntCoroutine(private val notificationId: Int) {
    suspend fun invokeWith(scope: CoroutineScope) {
        NotificationManager2.getInstance().deleteNotification(notificationId)
    }
}

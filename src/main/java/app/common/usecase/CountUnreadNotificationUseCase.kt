/*
 * Counts the unread notifications stored for the logged-in user as a Flow. The Flow emits a new
 * count each time the source flow emits a list. The source is collected on the IO dispatcher.
 */
package app.common.usecase

import app.repository2.NotificationManager2
import app.repository2.UserManager
import id.evdabex.aca.db.service.model.NotificationHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** How many of the logged-in user's stored notifications are unread, updated as they change. */
class CountUnreadNotificationUseCase @Inject constructor() {
    operator fun invoke(): Flow<Int> = flow {
        // With no logged-in user, the lookup runs with an empty user id.
        val userId = UserManager.getInstance().getUser()?.userId?.toString() ?: ""
        @Suppress("UNCHECKED_CAST")
        val all = NotificationManager2.getInstance().getNotifications(userId) as Flow<List<NotificationHistory>>
        emitAll(all.map { list -> list.count { !it.isRead } })
    }.flowOn(Dispatchers.IO)
}

/*
 * Streams the notifications stored for a user's phone number into the caller's flow collector.
 */
package app.repository

import app.repository2.NotificationManager2
import id.evdabex.aca.db.service.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FindUserPhoneCoroutine {
    suspend fun invokeWith(scope: FlowCollector<Any?>, user: User?) {
        // A null user or null phone number becomes an empty string, which is still looked up.
        val phoneNo = user?.phoneNo ?: ""
        val flow = NotificationManager2.getInstance().getNotifications(phoneNo)
        scope.emitAll(flow)
    }
}

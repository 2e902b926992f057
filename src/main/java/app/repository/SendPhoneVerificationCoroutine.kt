/*
 * Streams the user's notifications, filtered by the type given at construction, into the caller's
 * flow collector.
 */
package app.repository

import app.repository2.NotificationManager2
import id.evdabex.aca.db.service.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SendPhoneVerificationCoroutine(private val type: String?) {
    suspend fun runWith(scope: FlowCollector<Any?>, user: User?) {
        // A missing user or phone number becomes an empty string, and a null type is passed on as
        // is.
        val phoneNo = user?.phoneNo ?: ""
        val flow = NotificationManager2.getInstance().getNotificationsFiltered(phoneNo, type)
        scope.emitAll(flow)
    }
}

/*
 * Receives push messages and new push tokens and forwards both to the MoEngage helpers and to the
 * injected use cases. A ServiceLifecycleDispatcher makes the service a LifecycleOwner, so
 * lifecycleScope can launch coroutines tied to the service's life. For MoEngage messages, missing
 * keys in the data map are filled in place first, so the payload handler and saveFilters both see
 * the same completed map. Every launched coroutine uses ErrorHandler, which logs uncaught failures
 * under the "FCM" tag.
 */
package id.evdabex.aca.service

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import messaging.BaseMessagingService
import app.common.usecase.SaveFilters
import app.common.usecase.UpdateSetting

@AndroidEntryPoint
class MyFirebaseMessagingService : BaseMessagingService(), LifecycleOwner {

    @Inject
    lateinit var updatePushTokenServiceUseCase: UpdateSetting
    @Inject
    lateinit var saveNotificationUseCase: SaveFilters

    /**
     * Each lifecycle callback below notifies this dispatcher before calling super, as
     * ServiceLifecycleDispatcher requires, so the lifecycle state moves in step with the service.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    /**
     * Built with the handler's companion key, so the coroutine context finds it as the exception
     * handler.
     */
    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle

    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    /**
     * Only payloads recognised as MoEngage ones are handled further; other messages reach only the
     * base class.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        MoEPushHelper.getInstance().let { manager ->
            if (manager.isFromMoEngagePlatform(remoteMessage.data)) {
                // Runs before passPushPayload and saveNotificationData, so both receive the
                // defaulted map.
                fillDefaultFields(remoteMessage)
                MoEFireBaseHelper.getInstance().let {
                    it.passPushPayload(applicationContext, remoteMessage.data)
                }
                saveNotificationData(remoteMessage)
            }
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Every new token also subscribes the device to the "all" topic again.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        handleToken(token)
    }

    /**
     * Writes into the received data map in place. For example, a payload holding only
     * actionId=activity ends up with tab="", status="ALL", waybill="" and orderCode="".
     */
    private fun fillDefaultFields(remoteMessage: RemoteMessage) {
        if (remoteMessage.data["tab"] == null) {
            (remoteMessage.data as MutableMap<String, String>)["tab"] = ""
        }
        // For actionId "activity", a blank status is replaced with "ALL" as well as a missing one;
        // for other actions only a missing status is filled, and a blank one is kept.
        if (remoteMessage.data["actionId"] == "activity") {
            if (remoteMessage.data["status"].isNullOrBlank()) {
                (remoteMessage.data as MutableMap<String, String>)["status"] = "ALL"
            }
        } else {
            if (remoteMessage.data["status"] == null) {
                (remoteMessage.data as MutableMap<String, String>)["status"] = ""
            }
        }
        if (remoteMessage.data["waybill"] == null) {
            (remoteMessage.data as MutableMap<String, String>)["waybill"] = ""
        }
        if (remoteMessage.data["orderCode"] == null) {
            (remoteMessage.data as MutableMap<String, String>)["orderCode"] = ""
        }
    }

    private fun saveNotificationData(s: RemoteMessage) {
        // Launched in lifecycleScope, so this work is cancelled if the service is destroyed before
        // it finishes.
        lifecycleScope.launch(exceptionHandler) {
            saveNotificationUseCase.saveFilters(s.data)
        }
    }

    private fun handleToken(newToken: String) {
        updatePushToken(newToken)
    }

    private fun updatePushToken(s: String) {
        lifecycleScope.launch(exceptionHandler) {
            updatePushTokenServiceUseCase.updateSetting(s)
        }
    }

    class ErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.tag("FCM").e(exception)
        }
    }
}

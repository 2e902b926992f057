/*
 * Provides helpers for rich push notifications: clearing active template notifications and their
 * alarms, choosing between layout resources by Android version and device manufacturer, and
 * building the intents and pending intents attached to a notification. Layout choice compares
 * manufacturer lists from remote config or ComponentScope against the uppercased device
 * manufacturer, so list entries must be uppercase to match. Every log line is prefixed with TAG.
 */
package richpush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.format.DateFormat
import androidx.core.text.HtmlCompat
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.pushbase.internal.d_2
import com.moengage.pushbase.internal.l
import pushmodel.NotificationMetaData
import pushmodel.TemplateMetaInfo
import remoteconfig.RemoteConfig
import richpayload.RichPushPayload
import sdk.SdkInstance
import template.PushTemplate
import utils.DeviceUtils
import utils.LogFormat
import java.util.Calendar

private const val TAG = "RichPush_4.7.2_RichPushUtils"

/**
 * Wraps the clearing routine so that any Throwable, errors included, is logged instead of reaching
 * the caller.
 */
fun clearNotificationsSafely(context: Context, sdkInstance: SdkInstance) {
    try {
        clearNotificationsAndCancelAlarms(context, sdkInstance)
    } catch (t: Throwable) {
        sdkInstance.logger.logException(1, t) {
            "$TAG onLogout() : "
        }
    }
}

fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance) {
    // Each bundle in the returned list is treated as one active template campaign. Its
    // MOE_NOTIFICATION_ID both cancels the notification and, together with the bundle, cancels its
    // alarms. A bundle lacking that key yields id 0 from getInt.
    val activeTemplates = l.b.a().h(context, sdkInstance) as List<Bundle>
    sdkInstance.logger.log { "$TAG clearNotificationsAndCancelAlarms() : active template campaigns: ${activeTemplates.size}" }
    val notificationManager = context.getSystemService("notification") as NotificationManager
    for (bundle in activeTemplates) {
        notificationManager.cancel(bundle.getInt("MOE_NOTIFICATION_ID"))
        AlarmUtils.cancelAlarms(context, bundle, sdkInstance)
    }
}

fun isAndroidSOrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= 31
}

fun isBigLayoutSupported(remoteConfig: RemoteConfig): Boolean {
    // Below API level 24 the result is always false, whatever remote config says. Otherwise the
    // uppercased manufacturer must appear exactly in the configured list.
    return if (Build.VERSION.SDK_INT >= 24) {
        val bigLayoutManufacturers = remoteConfig.pushConfig().bigLayoutManufacturers()
        val manufacturer = DeviceUtils.deviceManufacturer().uppercase()
        if (bigLayoutManufacturers.contains(manufacturer)) true else false
    }
    else false
}

fun attachPendingIntentToNotification(context: Context, metaData: NotificationMetaData, finalIntent: Intent) {
    // Request code is derived from the notification id
    val pendingIntent = LogFormat.createPendingIntent(context, metaData.notificationId() or 501, finalIntent)
    metaData.notificationBuilder().v(pendingIntent)
}

fun getTemplateLayout(layoutId: Int, bigLayoutId: Int, sdkInstance: SdkInstance): Int {
    // Falls back to the regular layout whenever isBigLayoutSupported is false, which includes
    // every device below API level 24.
    return if (isBigLayoutSupported(sdkInstance.remoteConfig())) {
        sdkInstance.logger.log { "$TAG getTemplateLayout() : Big layout selected" }
        bigLayoutId
    } else {
        sdkInstance.logger.log { "$TAG getTemplateLayout() : Big small selected" }
        layoutId
    }
}

fun getFormattedCurrentTime(): String {
    // Uses a twelve-hour clock with an AM/PM marker, so a result looks like 03:07 PM.
    return DateFormat.format("hh:mm aaa", Calendar.getInstance().time) as String
}

fun getDecoratedStyleTemplateLayout(layoutId: Int, fallbackLayoutId: Int, sdkInstance: SdkInstance): Int {
    val selectedLayoutId = layoutId
    // Returns layoutId only for manufacturers on the small-layout list. Every other device gets
    // fallbackLayoutId.
    val blacklistedManufacturers = ComponentScope.smallLayoutManufacturers()
    val manufacturer = DeviceUtils.deviceManufacturer().uppercase()
    if (blacklistedManufacturers.contains(manufacturer)) {
        sdkInstance.logger.log { "$TAG getDecoratedStyleTemplateLayout(): Small layout selected" }
    } else {
        sdkInstance.logger.log { "$TAG getDecoratedStyleTemplateLayout(): Default layout selected" }
        return fallbackLayoutId
    }
    return selectedLayoutId
}

fun convertHtmlToSpanned(string: String): Spanned {
    return HtmlCompat.fromHtml(string, 63)
}

@Throws(PackageManager.NameNotFoundException::class)
fun getAppName(context: Context): String {
    val pm = context.packageManager
    val info = pm.getApplicationInfo(context.packageName, 128)
    return pm.getApplicationLabel(info) as String
}

fun isTemplateSupported(payload: RichPushPayload, sdkInstance: SdkInstance): Boolean {
    val checker = TemplateSupportChecker(sdkInstance.logger)
    // The && short-circuits, so the checker only inspects payloads whose template feature is
    // enabled.
    val isSupported = payload.features().isTemplateEnabled() && checker.isSupported(payload)
    sdkInstance.logger.log { "$TAG isTemplateSupported() : Template Supported? $isSupported" }
    return isSupported
}

fun buildNotificationClearedIntent(context: Context, metaData: NotificationMetaData, template: PushTemplate): Intent {
    return Intent(context, MoEPushWorker::class.java).apply {
        putExtras(metaData.payload().bundle())
        // The intent aimed at the worker class carries the payload extras and the notification id.
        // It also holds the result of d_2.c on a TemplateMetaInfo with the template name and -1 in
        // both other fields.
        putExtra("moe_template_meta", d_2.c(TemplateMetaInfo(template.templateName(), -1, -1)))
        putExtra("MOE_NOTIFICATION_ID", metaData.notificationId())
        action = "ACTION_NOTIFICATION_CLEARED"
    }
}

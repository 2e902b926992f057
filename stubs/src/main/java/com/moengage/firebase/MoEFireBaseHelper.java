// Stand-in for the MoEngage SDK's MoEFireBaseHelper (the SDK is not served here): it takes the push payloads and tokens that FCM hands the app, keeps the token and shows a push as the SDK does (a tap opens the screen the payload names, with the payload as extras).
package com.moengage.firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    /** The SDK's notification channel (the app creates it at start). */
    private static final String CHANNEL_ID = "moe_default_channel";

    private String pushToken;

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the push as a notification (its "gcm_title" and "gcm_alert"). A tap opens the activity
     * named by "gcm_activityName", else the app's launcher screen, with the payload's pairs as
     * extras, as the SDK's default click handling does.
     */
    public void passPushPayload(Context context, Map<String, String> payload) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> e : payload.entrySet()) extras.putString(e.getKey(), e.getValue());
        String activityName = payload.get("gcm_activityName");
        Intent open = activityName != null && !activityName.isEmpty()
                ? new Intent().setClassName(context, activityName)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return;
        open.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (int) System.currentTimeMillis();
        PendingIntent tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(payload.get("gcm_title"))
                .setContentText(payload.get("gcm_alert"))
                .setContentIntent(tap)
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify(id, notification.build());
        } catch (SecurityException denied) {
            // The user has not allowed notifications: the push is not shown.
        }
    }

    public void passPushToken(Context context, String token) {
        this.pushToken = token;
    }
}

/*
 * Removes all notifications this app has posted, through NotificationManagerCompat obtained from
 * the given context.
 */
package app.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    private NotificationHelper() {
    }

    public final void cancelAllNotifications(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        NotificationManagerCompat.from(applicationContext).cancelAll();
    }
}

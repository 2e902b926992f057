// Stand-in for the MoEngage SDK's MoEAnalyticsHelper (the SDK is not served here): it keeps the last app status and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

public final class MoEAnalyticsHelper {
    private static AppStatus appStatus;

    private MoEAnalyticsHelper() {
    }

    public static void setAppStatus(Context context, AppStatus status) {
        appStatus = status;
    }
}

// Stand-in for the MoEngage SDK's MoEPushHelper (the SDK is not served here): it keeps the listener and sends nothing.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import com.moengage.pushbase.push.PushMessageListener;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private PushMessageListener messageListener;

    private int pushPermissionRequestCount;

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void registerMessageListener(PushMessageListener listener) {
        this.messageListener = listener;
    }

    /** No push arrives here, so there is no channel to set up. */
    public void setUpNotificationChannels(Context context) {
    }

    public void updatePushPermissionRequestCount(Context context, int requestCount) {
        this.pushPermissionRequestCount = requestCount;
    }

    /** A MoEngage push carries "push_from" = "moengage" in its extras. */
    public boolean isFromMoEngagePlatform(Bundle extras) {
        return extras != null && "moengage".equals(extras.getString("push_from"));
    }

    /** The same check on a push's data payload as FCM hands it over. */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }
}

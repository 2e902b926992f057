// Stand-in for the MoEngage SDK's MoEAnalyticsHelper (the SDK is not served here): it keeps the last app status, events and user attributes, and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.model.AppStatus;

import events.EventProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();
    private static AppStatus appStatus;
    private final List<String> events = new ArrayList<>();
    private final Map<String, Object> userAttributes = new HashMap<>();

    private MoEAnalyticsHelper() {
    }

    public static void setAppStatus(Context context, AppStatus status) {
        appStatus = status;
    }

    /**
     * Only the event name is kept and the properties are dropped, while the real helper sends the
     * event and its properties to MoEngage.
     */
    public void trackEvent(Context context, String eventName, EventProperties properties) {
        events.add(eventName);
    }

    public void setUniqueId(Context context, Object uniqueId) {
        userAttributes.put("USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public void setFirstName(Context context, String value) {
        userAttributes.put("USER_ATTRIBUTE_USER_FIRST_NAME", value);
    }

    public void setMobileNumber(Context context, String value) {
        userAttributes.put("USER_ATTRIBUTE_USER_MOBILE", value);
    }

    public void setUserAttribute(Context context, String name, Object value) {
        userAttributes.put(name, value);
    }
}

// Stand-in for the MoEngage SDK's MoEFireBaseHelper (the SDK is not served here): it takes the push payloads and tokens that FCM hands the app and keeps the token; no notification is built or shown.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private String pushToken;

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    /** The SDK would show the push as a notification; there is no SDK here to do it. */
    public void passPushPayload(Context context, Map<String, String> payload) {
    }

    public void passPushToken(Context context, String token) {
        this.pushToken = token;
    }
}

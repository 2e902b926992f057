// Stand-in for the push SDK's token hand-over (the SDK is not served): keeps the last token given.
package push;

import android.content.Context;

public final class PushTokenHelper {
    private static final PushTokenHelper INSTANCE = new PushTokenHelper();
    private volatile String token;

    private PushTokenHelper() {}

    public static PushTokenHelper getInstance() { return INSTANCE; }

    public void passPushToken(Context context, String token) { this.token = token; }

    public String getToken() { return token; }
}

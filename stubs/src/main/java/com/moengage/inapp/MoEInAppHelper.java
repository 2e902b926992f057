// Stand-in for the MoEngage SDK's in-app helper (the SDK is not served here): it keeps the screen context and shows nothing.
package com.moengage.inapp;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private Set<String> inAppContext = Collections.emptySet();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** The contexts of the screen shown, which pick the in-app campaigns that may show there. */
    public void setInAppContext(Set<String> contexts) {
        inAppContext = contexts;
    }

    /** Clears the screen context, as a screen that sets none does when it shows. */
    public void resetInAppContext() {
        inAppContext = Collections.emptySet();
    }

    /** Shows the in-app campaign due on this screen: none here. */
    public void showInApp(Context context) {
    }
}

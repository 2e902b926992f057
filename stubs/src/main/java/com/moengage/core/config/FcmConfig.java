// Stand-in for the MoEngage SDK's FcmConfig (the SDK is not served here).
package com.moengage.core.config;

public final class FcmConfig {
    public final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}

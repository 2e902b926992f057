// Stand-in for the MoEngage SDK's AppStatus (the SDK is not served here).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}

// Stand-in for the MoEngage SDK's DataCenter (the SDK is not served here).
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1
}

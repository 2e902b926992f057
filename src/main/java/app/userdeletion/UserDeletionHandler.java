/*
 * Holds the SDK instance this handler is built with, a fixed log tag, and a deleting flag that
 * callers read through isDeleting.
 */
package app.userdeletion;

import app.sdk.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class UserDeletionHandler {
    private final String tag;

    private final SdkInstance sdkInstance;

    private boolean deleting;

    public UserDeletionHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Core_UserDeletionHandler";
    }

    public final boolean isDeleting() {
        return this.deleting;
    }
}

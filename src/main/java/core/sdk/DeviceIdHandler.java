/*
 * Submits a task tagged TAG_GET_DEVICE_ID to the SDK instance's task handler after logging that
 * the device id will be fetched. SdkComponentRegistry keeps one handler per instance id, so
 * repeated requests go through the same context and instance.
 */
package core.sdk;

import task.SdkTask;

import logging.Logger;

import model.SdkInstance;

import android.content.Context;

// to get the device id
public final class DeviceIdHandler {
    private final Context context;
    private final SdkInstance sdkInstance;
    private final String tag;

    public DeviceIdHandler(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        // This tag is prefixed to every log line the handler writes.
        this.tag = "Core_MoEngageDeviceIdHandler";
    }

    // queues the device id task
    public final void requestDeviceId() {
        queueDeviceIdFetch();
    }

    // post the task to scheduler
    private void queueDeviceIdFetch() {
        Logger.printWithDefaults(sdkInstance.logger, 0, null, () -> tag + " getDeviceId(): will get the device id.", 3, null);
        try {
            // Any throwable from submit is caught and logged with the tag, so a failed submit does
            // not reach the caller of requestDeviceId.
            sdkInstance.getTaskHandler().submit(
                new SdkTask("TAG_GET_DEVICE_ID", true, () -> {
                    try {
                    } catch (Throwable e) {
                        sdkInstance.logger.print(1, e, () -> tag + " getCurrentUserId(): ");
                    }
                })
            );
        } catch (Throwable e) {
            sdkInstance.logger.print(1, e, () -> tag + " getCurrentUserId(): ");
        }
    }
}

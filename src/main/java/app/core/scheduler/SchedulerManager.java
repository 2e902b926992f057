/*
 * Stops a scheduled executor when the app moves to the background. It logs the shutdown, or any
 * error, through the SDK instance's logger. The tag string prefixes each log message, and the
 * logger receives the message as a function, so the text is built only when that logger invokes
 * it.
 */
package app.core.scheduler;

import logger.Logger;

import sdk.SdkInstance;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerManager {
    private final Context context;
    private final SdkInstance sdkInstance;
    private final String tag;
    private ScheduledExecutorService scheduler;
    private boolean processing;

    public SchedulerManager(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "Core_UserRegistrationHandler";
    }

    /**
     * Static accessor for tag, which the anonymous message functions below use to build their
     * text.
     */
    public static final String getTag(SchedulerManager schedulerManager) {
        return schedulerManager.tag;
    }

    public final boolean isProcessing() {
        return this.processing;
    }

    /**
     * Does nothing when there is no scheduler or it is already shut down. Calling it twice is
     * harmless.
     */
    public final void onAppBackground() {
        try {
            ExecutorService executorService = this.scheduler;
            if (executorService == null || executorService.isShutdown()) {
                return;
            }
            Logger.logWithDefaults(this.sdkInstance.logger, 0, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return SchedulerManager.getTag(SchedulerManager.this) + " onAppBackground() : Shutting down scheduler.";
                }
            }, 3, null);
            ExecutorService executorService2 = this.scheduler;
            if (executorService2 != null) {
                // shutdownNow tries to interrupt running tasks and drops tasks that have not
                // started. The executor cannot be reused afterwards.
                executorService2.shutdownNow();
            }
        } catch (Throwable th) {
            this.sdkInstance.logger.log(1, th, new Function0<String>() {
                @Override
                public final String invoke() {
                    return SchedulerManager.getTag(SchedulerManager.this) + " onAppBackground() : ";
                }
            });
        }
    }
}

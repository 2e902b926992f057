/*
 * A Runnable that holds an event with its SDK instance and context. When run, it passes them to
 * InAppTasksKt.dispatchCheckAndShowTrigger with a null final argument.
 */
package inapp;

import core.Event;
import core.SdkInstance;

import android.content.Context;

import callback.Callback;

public final class InAppDispatchTask implements Runnable {
    public final Event data;

    public final SdkInstance sdkInstance;

    public final Context context;

    public InAppDispatchTask(Context context, SdkInstance sdkInstance, Event data, Callback callback) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.data = data;
    }

    @Override
    public final void run() {
        InAppTasksKt.dispatchCheckAndShowTrigger(context, sdkInstance, data, null);
    }
}

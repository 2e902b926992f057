/*
 * Callback contract for a module that follows the events listed below. These are activity
 * lifecycle changes, app start and open, tracked actions, saved state, database migration and
 * logout, plus a hook that turns request metadata into an in-app payload. Most callbacks receive
 * the Context and SdkInstance they act on.
 */
package app.inapp;

import sdk.InAppAction;
import sdk.InAppPayload;
import sdk.InAppV2Meta;
import sdk.SdkInstance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;

import storage.DbAdapter;

public interface ModuleListener {

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityStateSaved(
            Context context,
            SdkInstance sdkInstance,
            Bundle bundle

    );

    void onAppStart(
            Context context,
            SdkInstance sdkInstance
    );

    void onEventTracked(
            Context context,
            SdkInstance sdkInstance,
            InAppAction action
    );

    void onActivityDestroyed(Activity activity);

    void initialiseModule(Context context);

    /**
     * Declares JSONException, so callers must handle a failure while the payload is built from the
     * metadata.
     */
    InAppPayload onRequestBuilt(
            InAppV2Meta result
    ) throws JSONException;

    void onAppOpen(Context context, SdkInstance sdkInstance);

    /**
     * Receives both the previous and the current SDK instance and database adapter, so an
     * implementation can read from the old pair and write to the new.
     */
    void onDatabaseMigration(Context context, SdkInstance previousSdk, SdkInstance sdkInstance,
                             DbAdapter previousAdapter, DbAdapter adapter);

    /**
     * Also declares JSONException, so logout handling can fail during JSON processing and callers
     * must deal with it.
     */
    void onLogout(Context context, SdkInstance sdkInstance) throws JSONException;
}

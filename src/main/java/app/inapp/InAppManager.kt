/*
 * Forwards SDK lifecycle, activity lifecycle, database migration, logout, payload and action calls
 * to an in-app handler that is created reflectively once, when the object is first used. If
 * creating it fails, handler stays null and every method does nothing, with buildInAppPayload
 * returning null. Only handlePushPayload and handleAction also check isEnabledFor before
 * forwarding.
 */
package app.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import a5.B_2
import a5.n_2
import a5.o_2
import a5.p_2
import com.moengage.core.internal.inapp.InAppHandler
import com.moengage.inapp.internal.InAppHandlerImpl
import org.json.JSONException
import u5.c_2
import Z4.h_2

object InAppManager {
    /**
     * Written only by loadInAppHandler from the init block, so it is settled before any public
     * method of the object can run.
     */
    private var handler: InAppHandler? = null

    init {
        loadInAppHandler()
    }

    /**
     * True only when a handler exists and both accessor chains on sdkInstance return true;
     * otherwise push payloads and actions are dropped without any log.
     */
    private fun isEnabledFor(sdkInstance: B_2): Boolean {
        return handler != null && sdkInstance.c().e().b() && sdkInstance.c().i()
    }

    private fun loadInAppHandler() {
        try {
            // Catching Throwable rather than Exception also covers errors raised when the
            // implementation class cannot be loaded or cast, so a missing module never breaks the
            // object's initialisation.
            handler = InAppHandlerImpl::class.java.newInstance() as InAppHandler
        } catch (error: Throwable) {
            h_2.d { "Core_InAppManager loadInAppHandler() : InApp Module not present " }
        }
    }

    @Throws(JSONException::class)
    fun buildInAppPayload(inAppV2Meta: o_2): p_2? {
        // Callers must handle a null result as well as a JSONException.
        return handler?.j(inAppV2Meta)
    }

    fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    fun onAppOpen(context: Context, sdkInstance: B_2) {
        handler?.onAppOpen(context, sdkInstance)
    }

    fun onActivityStarted(activity: Activity) {
        handler?.b(activity)
    }

    fun onActivityStopped(activity: Activity) {
        handler?.c(activity)
    }

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: B_2,
        encryptedSdkInstance: B_2,
        unencryptedDbAdapter: c_2,
        encryptedDbAdapter: c_2
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    @Throws(JSONException::class)
    fun onLogout(context: Context, sdkInstance: B_2) {
        handler?.onLogout(context, sdkInstance)
    }

    fun onSdkInitialised(context: Context, sdkInstance: B_2) {
        handler?.g(context, sdkInstance)
    }

    fun onActivityResumed(activity: Activity) {
        handler?.e(activity)
    }

    fun onActivityPaused(activity: Activity) {
        handler?.d(activity)
    }

    fun onActivityCreated(activity: Activity) {
        handler?.i(activity)
    }

    fun onActivityDestroyed(activity: Activity) {
        handler?.a(activity)
    }

    fun handlePushPayload(context: Context, pushPayload: Bundle, sdkInstance: B_2) {
        if (!isEnabledFor(sdkInstance))
            return
        handler?.f(context, sdkInstance, pushPayload)
    }

    fun handleAction(context: Context, action: n_2, sdkInstance: B_2) {
        if (!isEnabledFor(sdkInstance))
            return
        handler?.h(context, sdkInstance, action)
    }
}

/*
 * Builds the objects that the Access classes in this package hand out, through one shared INSTANCE
 * whose constructor is private. Six providers create a fresh object on every call, so a caller
 * that needs one shared instance must keep it itself. The three dispatcher providers return the
 * kotlinx Default, IO and Main dispatchers. Providers that take a Context reject null through
 * Kotlin's parameter check.
 */
package app.di3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.util.SharedPrefsStore;
import app.util.UserPrefs;
import app.analytics.AnalyticsTracker;
import app.analytics.LocalStore;
import app.deeplink.IntPair;
import app.deeplink.OrderItemStore;
import logging.CrashLogger;
import home.CrashLoggerImpl;
import naming.ClassNames;

import android.content.Context;

import com.google.gson.Gson;

import id.evdabex.aca.customer.utils.MyDialogActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppModule {

    /**
     * This is the only instance, and every Access class calls through it.
     */
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    public final CrashLogger provideCoreRepository() {
        return new CrashLoggerImpl();
    }

    public final CoroutineDispatcher providePreferences() {
        // Dispatchers.Default, meant for CPU-bound work.
        return Dispatchers.getDefault();
    }

    public final Gson provideGson() {
        return new Gson();
    }

    public final CoroutineDispatcher provideSecondaryPreferences() {
        // Dispatchers.IO, meant for blocking I/O.
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher provideTertiaryPreferences() {
        // Dispatchers.Main, the UI thread's dispatcher.
        return Dispatchers.getMain();
    }

    public final OrderItemStore provideDialogStyle() {
        // The numeric arguments are passed through as given.
        return new OrderItemStore(2131820544, new IntPair(
                2131363432, co.evdabex.customer.R.id.order_body));
    }

    public final String provideActivityName() {
        // Resolved again on each call from MyDialogActivity's Kotlin class.
        return ClassNames.resolve(Reflection.getOrCreateKotlinClass(MyDialogActivity.class));
    }

    public final UserPrefs provideDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SharedPrefsStore(context);
    }

    public final LocalStore provideLocalStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return new LocalStore(appContext);
    }

    public final AnalyticsTracker provideSecureStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return new AnalyticsTracker(appContext);
    }
}

/*
 * Base for the app's activities: it gives contexts and resources the chosen locale, records screen
 * views and notification opens for analytics, and debounces actions and clicks by time. The locale
 * work is done in overrides: getResources and getApplicationContext build wrapped objects on first
 * use and cache them in fields, and getDelegate wraps the AppCompat delegate once. onCreate fixes
 * the orientation before super.onCreate, checks the launch extras for a notification origin, and
 * then gets the analytics instance that onStart uses and onDestroy clears. The two helper fields
 * must be assigned before a notification launch reaches onCreate, or their getters throw.
 */
package app.util;

import android.content.pm.ActivityInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.BaseContextWrappingDelegate;

import app.analytics.AnalyticsTracker;
import app.analytics.MoeAttributeHelper;
import app.locale.LocaleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import id.evdabex.aca.common.utils.ActionDelay;
import id.evdabex.aca.view.ui.MainActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first getDelegate call and reused after that.
     */
    private AppCompatDelegate appCompatDelegate;
    /**
     * Set in onCreate and cleared in onDestroy; logScreenView skips logging while it is null.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Both helper fields are public so MoeHelperInjector can assign them; while one is null, its
     * getter throws.
     */
    public AnalyticsTracker moeEventHelper;
    public MoeAttributeHelper moeAttributeHelper;
    private boolean homeOnBackEnabled = true;
    /**
     * Resolved through LocaleHelper on the first getLanguage call and then kept, so a language
     * chosen later is not seen by this instance.
     */
    private final Lazy language$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return LocaleHelper.INSTANCE.getSelectedLanguage(BaseActivity.this);
        }
    });
    private final Lazy actionDelay$delegate = LazyKt.lazy(new Function0<ActionDelay>() {
        @Override
        public final ActionDelay invoke() {
            return new ActionDelay(BaseActivity.this);
        }
    });
    private final Lazy locale$delegate = LazyKt.lazy(new Function0<Locale>() {
        @Override
        public final Locale invoke() {
            return LocaleHelper.INSTANCE.getLocale(BaseActivity.this);
        }
    });
    /**
     * Elapsed-realtime stamp of the last action run by actionWithDebounce, starting at zero. Every
     * clickWithDebounce listener of this activity shares it, so a click on one view also blocks
     * the other views for the delay.
     */
    private long lastActionTime;
    /**
     * Both caches are filled on first use and returned unchanged afterwards.
     */
    private Context wrappedContext;
    private Resources wrappedResources;

    protected final ActionDelay getActionDelay() {
        return (ActionDelay) this.actionDelay$delegate.getValue();
    }

    /**
     * Read by onBackPressed; the field has no setter, so a subclass overrides this to keep its
     * root screen from relaunching MainActivity.
     */
    public boolean isHomeOnBackEnabled() {
        return this.homeOnBackEnabled;
    }

    public final String getLanguage() {
        return (String) this.language$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when it was never assigned; the
     * return null after it is never reached.
     */
    public final MoeAttributeHelper getMoeAttributeHelper() {
        MoeAttributeHelper moeAttributeHelper = this.moeAttributeHelper;
        if (moeAttributeHelper != null) {
            return moeAttributeHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moeAttributeHelper");
        return null;
    }

    public final AnalyticsTracker getMoeEventHelper() {
        AnalyticsTracker analyticsTracker = this.moeEventHelper;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moeEventHelper");
        return null;
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        Intrinsics.checkNotNullParameter(overrideConfiguration, "overrideConfiguration");
        // The locale-wrapped copy becomes this activity's base, any exception from that step is
        // logged under createConfigContext and swallowed, and the unwrapped configured context is
        // what the method returns.
        Context createConfigurationContext = super.createConfigurationContext(overrideConfiguration);
        try {
            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
            Intrinsics.checkNotNull(createConfigurationContext);
            super.attachBaseContext(localeHelper.wrapContext(createConfigurationContext));
        } catch (Exception e) {
            timber.log.Timber.tag("createConfigContext").e(e);
        }
        Intrinsics.checkNotNull(createConfigurationContext);
        return createConfigurationContext;
    }

    @Override
    public Context getApplicationContext() {
        Context context = this.wrappedContext;
        if (context == null) {
            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
            Context applicationContext = super.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Hilt looks for the App behind this context, so it stays a wrapper of the App that
            // hands out the resources of the chosen locale.
            Resources localeResources = localeHelper.wrapContext(applicationContext).getResources();
            Context wrapContext = new android.content.ContextWrapper(applicationContext) {
                @Override
                public Resources getResources() {
                    return localeResources;
                }
            };
            this.wrappedContext = wrapContext;
            return wrapContext;
        }
        return context;
    }

    @Override
    public Resources getResources() {
        Resources resources = this.wrappedResources;
        if (resources == null) {
            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
            Resources resources2 = super.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            // The result is stored, so later calls skip LocaleHelper and return the same object.
            Resources wrapResources = localeHelper.wrapResources(this, resources2);
            this.wrappedResources = wrapResources;
            return wrapResources;
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // Only for the last activity of its task with home-on-back on: MainActivity starts in a
        // fresh task before the normal back handling finishes this one, so backing out lands on
        // the main screen.
        if (isTaskRoot() && isHomeOnBackEnabled()) {
            Intent addFlags = new Intent(this, (Class<?>) MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
            startActivity(addFlags);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate. On API 26 the orientation is left unspecified, and every
        // other version is locked to portrait.
        setRequestedOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // The push SDK's check runs first, then the app's "notification_clicked" flag, and either
        // one tracks a single click. Without extras, nothing is tracked.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (com.moengage.pushbase.MoEPushHelper.getInstance().isFromMoEngagePlatform(extras)) {
                getMoeEventHelper().trackNotificationButtonClick();
            } else if (extras.getBoolean("notification_clicked", false)) {
                getMoeEventHelper().trackNotificationButtonClick();
            }
        }
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.firebaseAnalytics = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        timber.log.Timber.d("logScreenView: " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
        // Runs on every start, so returning from another screen shows the overlay and logs a
        // screen view again.
        assistive.AssistiveTouch.getInstance().show(this);
        logScreenView();
    }

    private final void logScreenView() {
        Bundle bundle = new Bundle();
        // Uses the runtime subclass's simple name, so a subclass CartActivity is logged with
        // screen_name "CartActivity".
        bundle.putString("screen_name", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
        timber.log.Timber.d("logScreenView: " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
    }

    /**
     * Bit 0 of mask marks delayMillis as omitted and sets it to 600 ms; a non-null marker throws.
     */
    public static void actionWithDebounce$default(BaseActivity baseActivity, long delayMillis, Function0 action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: actionWithDebounce");
        }
        if ((mask & 1) != 0) {
            delayMillis = 600;
        }
        baseActivity.actionWithDebounce(delayMillis, action);
    }

    // Runs the action only if at least delayMillis have passed since the last run.
    protected final void actionWithDebounce(long delayMillis, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Example: with the last run at 10000 ms and a delay of 600, a call at 10400 is dropped
        // (400 < 600) and a call at 10600 runs.
        if (SystemClock.elapsedRealtime() - this.lastActionTime < delayMillis) {
            return;
        }
        action.invoke();
        // Stamped after the action returns, so the window counts from its end; if the action
        // throws, the stamp stays unchanged.
        this.lastActionTime = SystemClock.elapsedRealtime();
    }

    public static void clickWithDebounce$default(BaseActivity baseActivity, View view, long delayMillis, Function0 action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clickWithDebounce");
        }
        if ((mask & 1) != 0) {
            delayMillis = 600;
        }
        baseActivity.clickWithDebounce(view, delayMillis, action);
    }

    protected final void clickWithDebounce(View view, final long delayMillis, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Replaces any click listener already on the view and captures this delay and action for
        // every click.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BaseActivity.runDebouncedClick(BaseActivity.this, delayMillis, action, view2);
            }
        });
    }

    private static final void runDebouncedClick(BaseActivity this$0, long j, Function0 action, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        this$0.actionWithDebounce(j, action);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Every call after the first returns the same wrapper, so all delegate work goes through
        // one instance.
        AppCompatDelegate delegate = this.appCompatDelegate;
        if (delegate == null) {
            AppCompatDelegate superDelegate = super.getDelegate();
            Intrinsics.checkNotNullExpressionValue(superDelegate, "getDelegate(...)");
            delegate = new BaseContextWrappingDelegate(superDelegate);
            this.appCompatDelegate = delegate;
        }
        return delegate;
    }
}

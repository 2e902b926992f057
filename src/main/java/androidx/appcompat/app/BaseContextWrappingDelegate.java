/*
 * Forwards each overridden call, unchanged, to the delegate given at construction. The only call
 * with logic of its own is attachBaseContext2, which runs the context through
 * LocaleHelper.INSTANCE.wrapContext before the inner delegate sees it. All other behaviour, from
 * lifecycle and content views to toolbar, theme and night mode, is whatever the inner delegate
 * does. This class holds no state beyond that reference.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import app.locale.LocaleHelper;

/**
 * Hands every call to the activity's own delegate; only the base context it attaches is wrapped
 * with the app's chosen locale (it lives in this package to reach attachBaseContext2).
 */
public class BaseContextWrappingDelegate extends AppCompatDelegate {
    /**
     * Set once in the constructor and never replaced; every call below ends here.
     */
    private final AppCompatDelegate superDelegate;

    public BaseContextWrappingDelegate(AppCompatDelegate superDelegate) {
        this.superDelegate = superDelegate;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        // The inner delegate receives the localized context, and its result is returned as is, so
        // anything it adds to the context sits on top of the chosen locale.
        return superDelegate.attachBaseContext2(LocaleHelper.INSTANCE.wrapContext(context));
    }

    /**
     * The support action bar set or read here is the inner delegate's.
     */
    @Override public ActionBar getSupportActionBar() { return superDelegate.getSupportActionBar(); }
    @Override public void setSupportActionBar(Toolbar toolbar) { superDelegate.setSupportActionBar(toolbar); }
    @Override public MenuInflater getMenuInflater() { return superDelegate.getMenuInflater(); }
    /**
     * Lifecycle calls pass through in the order the activity makes them; this class has nothing of
     * its own to update.
     */
    @Override public void onCreate(Bundle savedInstanceState) { superDelegate.onCreate(savedInstanceState); }
    @Override public void onPostCreate(Bundle savedInstanceState) { superDelegate.onPostCreate(savedInstanceState); }
    @Override public void onConfigurationChanged(Configuration newConfig) { superDelegate.onConfigurationChanged(newConfig); }
    @Override public void onStart() { superDelegate.onStart(); }
    @Override public void onStop() { superDelegate.onStop(); }
    @Override public void onPostResume() { superDelegate.onPostResume(); }
    @Override public void setTheme(int themeResId) { superDelegate.setTheme(themeResId); }
    @Override public <T extends View> T findViewById(int id) { return superDelegate.findViewById(id); }
    /**
     * Content views go straight to the inner delegate, which owns the views; findViewById reads
     * from the same place.
     */
    @Override public void setContentView(View v) { superDelegate.setContentView(v); }
    @Override public void setContentView(int resId) { superDelegate.setContentView(resId); }
    @Override public void setContentView(View v, ViewGroup.LayoutParams lp) { superDelegate.setContentView(v, lp); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams lp) { superDelegate.addContentView(v, lp); }
    @Override public void setTitle(CharSequence title) { superDelegate.setTitle(title); }
    @Override public void invalidateOptionsMenu() { superDelegate.invalidateOptionsMenu(); }
    @Override public void onDestroy() { superDelegate.onDestroy(); }
    @Override public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() { return superDelegate.getDrawerToggleDelegate(); }
    @Override public boolean requestWindowFeature(int featureId) { return superDelegate.requestWindowFeature(featureId); }
    @Override public boolean hasWindowFeature(int featureId) { return superDelegate.hasWindowFeature(featureId); }
    @Override public ActionMode startSupportActionMode(ActionMode.Callback callback) { return superDelegate.startSupportActionMode(callback); }
    /**
     * installViewFactory and createView both go to the inner delegate, so this wrapper leaves view
     * inflation unchanged.
     */
    @Override public void installViewFactory() { superDelegate.installViewFactory(); }
    @Override public View createView(View parent, String name, Context context, AttributeSet attrs) { return superDelegate.createView(parent, name, context, attrs); }
    @Override public void setHandleNativeActionModesEnabled(boolean enabled) { superDelegate.setHandleNativeActionModesEnabled(enabled); }
    @Override public boolean isHandleNativeActionModesEnabled() { return superDelegate.isHandleNativeActionModesEnabled(); }
    @Override public void onSaveInstanceState(Bundle outState) { superDelegate.onSaveInstanceState(outState); }
    /**
     * Day/night handling is left wholly to the inner delegate; this class changes only the locale
     * of the base context.
     */
    @Override public boolean applyDayNight() { return superDelegate.applyDayNight(); }
    @Override public Context getContextForDelegate() { return superDelegate.getContextForDelegate(); }
    @Override public void setLocalNightMode(int mode) { superDelegate.setLocalNightMode(mode); }
    @Override public int getLocalNightMode() { return superDelegate.getLocalNightMode(); }
}

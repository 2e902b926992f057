/*
 * Keeps the app's language code in a private preferences file and applies it to Android
 * configurations. getSelectedLanguage reads the code, seeding it from the system locale on first
 * use; updateConfiguration builds a localised Configuration copy when it differs, which
 * wrapResources and wrapContext turn into a configuration context. changeLanguage stores "en" or
 * "in" and suspends until the preference listener sees the write, or resumes at once if nothing
 * changed.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocaleHelper {
    @NotNull
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    private final void registerLanguageListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Every preference access here uses this file and the key "Selected.Language", so the
        // registered listener sees the writes of saveLanguage.
        SharedPreferences pref = context.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE);
        pref.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns the given config with false when the stored locale equals config.locale, else a
     * changed copy with true; Locale equality includes country, so an "en_US" config against a
     * stored "en" counts as a change.
     */
    private final Pair<Configuration, Boolean> updateConfiguration(Context context, Configuration config) {
        Locale newLocale = getLocale(context);
        if (Intrinsics.areEqual(newLocale, config.locale)) {
            return new Pair<>(config, Boolean.FALSE);
        }
        Configuration result = new Configuration(config);
        Locale locale = getLocale(context);
        int currentConfig = Build.VERSION.SDK_INT;
        // From API 24 the list also becomes the process default via LocaleList.setDefault, a side
        // effect beyond the copy; older releases set only the copy's locale.
        if (currentConfig >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleListCompat.toLocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            result.setLocales(localeList);
        } else {
            result.setLocale(locale);
        }
        return new Pair<>(result, Boolean.TRUE);
    }

    /**
     * Returns true when the language was written, false when it was already the stored one.
     */
    private final boolean saveLanguage(Context context, String newLang) {
        // Any code other than "en" or "in" is replaced with "en": "fr" is saved as "en", and so is
        // null.
        if (!Intrinsics.areEqual(newLang, "en") && !Intrinsics.areEqual(newLang, "in")) {
            newLang = "en";
        }
        // The comparison reads through getSelectedLanguage, which writes a system-derived default
        // first if nothing is stored yet.
        if (!Intrinsics.areEqual(getSelectedLanguage(context), newLang)) {
            context.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE).edit().putString("Selected.Language", newLang).apply();
            return true;
        }
        return false;
    }

    /**
     * Uses the suspend calling convention: returns the Boolean when the listener has already
     * resumed, otherwise COROUTINE_SUSPENDED, and the listener later resumes with true only for
     * the "Selected.Language" key.
     */
    public final Object changeLanguage(Context context, String lang, Continuation<? super Boolean> continuation) {
        // suspends until the selected language preference is changed
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        LanguageChangeListener listener = new LanguageChangeListener(safeContinuation);
        LocaleHelper helper = INSTANCE;
        // Registration comes before the write so the write's change callback cannot be missed,
        // which would leave the caller suspended.
        helper.registerLanguageListener(context, listener);
        // An unchanged language writes nothing and so fires no change callback: the listener is
        // called here, so the caller resumes with the language already in place.
        if (!helper.saveLanguage(context, lang)) {
            listener.onSharedPreferenceChanged(context.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE), "Selected.Language");
        }
        // getOrThrow returns the value if already resumed, otherwise the suspension marker;
        // SafeContinuation rejects a second resume.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final String getSelectedLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("Locale.Helper.Selected.Language", Context.MODE_PRIVATE);
        String language = pref.getString("Selected.Language", null);
        if (language == null) {
            Locale sysLoc = Locale.getDefault();
            List langArr = CollectionsKt.listOf(new String[]{"in", "en"});
            // Other system languages, such as "fr", give "in" while "en" and "in" are kept; the
            // choice is stored so later calls read it back.
            language = !langArr.contains(sysLoc.getLanguage()) ? "in" : sysLoc.getLanguage();
            pref.edit().putString("Selected.Language", language).apply();
        }
        return language;
    }

    @NotNull
    public final Locale getLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String language = getSelectedLanguage(context);
        return new Locale(language);
    }

    public final Resources wrapResources(Context mContext, Resources resources) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Pair<Configuration, Boolean> ret = updateConfiguration(mContext, configuration);
        Configuration newConfiguration = ret.getFirst();
        if (ret.getSecond()) {
            try {
                Context context = mContext.createConfigurationContext(newConfiguration);
                Resources newResources = context.getResources();
                Intrinsics.checkNotNull(newResources);
                return newResources;
            } catch (Exception e) {
                return resources;
            }
        } else {
            return resources;
        }
    }

    /**
     * Same steps as wrapResources, returning the new Context itself, or mContext on no change or
     * on an exception.
     */
    public final Context wrapContext(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Configuration configuration = mContext.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Pair<Configuration, Boolean> ret = updateConfiguration(mContext, configuration);
        Configuration newConfiguration = ret.getFirst();
        if (ret.getSecond()) {
            try {
                Context newContext = mContext.createConfigurationContext(newConfiguration);
                Intrinsics.checkNotNull(newContext);
                return newContext;
            } catch (Exception e) {
                return mContext;
            }
        } else {
            return mContext;
        }
    }
}

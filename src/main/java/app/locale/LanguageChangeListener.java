/*
 * One-shot preference listener that resumes a suspended caller: on the first change callback it
 * unregisters itself and resumes the continuation with whether the changed key was
 * "Selected.Language".
 */
package app.locale;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

final class LanguageChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final Continuation continuation;
    private boolean resumed;

    LanguageChangeListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // The flag stops later callbacks from resuming again, because a continuation may be
        // resumed only once.
        if (resumed) {
            return;
        }
        resumed = true;
        pref.unregisterOnSharedPreferenceChangeListener(this);
        Continuation continuation = this.continuation;
        boolean success1 = Intrinsics.areEqual(key, "Selected.Language");
        Boolean result = Boolean.valueOf(success1);
        // a successful kotlin.Result is represented by the value itself
        continuation.resumeWith(result);
    }
}

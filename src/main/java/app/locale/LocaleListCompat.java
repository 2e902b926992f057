/*
 * Builds a LocaleList from a Locale array; that constructor needs API 24, which callers must check
 * first.
 */
package app.locale;

import android.annotation.TargetApi;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public abstract class LocaleListCompat {
    @TargetApi(24)
    @NonNull
    public static LocaleList toLocaleList(@NonNull Locale[] list) {
        return new LocaleList(list);
    }
}

/*
 * Keeps user settings in the private "user_prefs" SharedPreferences file behind the UserPrefs
 * interface: an OTP counter, a verified email and two last-date strings. Every write goes through
 * apply, which updates the in-memory values at once and saves to disk in the background. Getters
 * return 0 or null for keys never written.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsStore implements UserPrefs {
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences preferences;

    public SharedPrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences sharedPreferences = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.preferences = sharedPreferences;
    }

    @Override
    public void incrementLimitOtp() {
        // Reads the current count and writes it back plus one, so the first call stores 1.
        int limit = getLimitOtp();

        this.preferences.edit().putInt("LIMIT_OTP", limit + 1).apply();
    }

    @Override
    public int getLimitOtp() {
        return this.preferences.getInt("LIMIT_OTP", 0);
    }

    @Override
    public void setVerifiedEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.preferences.edit().putString("VERIFIED_EMAIL", value).apply();
    }

    @Override
    public String getVerifiedEmail() {
        // Null until setVerifiedEmail has stored a value.
        return this.preferences.getString("VERIFIED_EMAIL", null);
    }

    @Override
    public String getPrivacyPolicyLastDate() {
        return this.preferences.getString("privacy_policy_last_date", null);
    }

    @Override
    public void setPrivacyPolicyLastDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.preferences.edit().putString("privacy_policy_last_date", value).apply();
    }

    @Override
    public String getRatingLastDate() {
        return this.preferences.getString("RATING_LAST_DATE", null);
    }

    @Override
    public void setRatingLastDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.preferences.edit().putString("RATING_LAST_DATE", value).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this file, so the OTP counter reads 0 again and the strings read
        // null.
        this.preferences.edit().clear().apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

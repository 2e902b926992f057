package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local store of the registration in progress: the user just registered (name, phone,
 * whether the phone registration went through, email) and whether the referral code checked last
 * was valid. AppModule builds it from the application context.
 */
public final class LocalStore {
    private final SharedPreferences prefs;

    public LocalStore(Context appContext) {
        this.prefs = appContext.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    public final void saveTempUser(String name, String phone, boolean registered, String email) {
        prefs.edit()
                .putString("tempUserName", name)
                .putString("tempUserPhone", phone)
                .putBoolean("tempUserRegistered", registered)
                .putString("tempUserEmail", email)
                .apply();
    }

    public final void setReferralValid(boolean valid) {
        prefs.edit().putBoolean("referralValid", valid).apply();
    }
}

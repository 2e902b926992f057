/*
 * Keeps one process-wide encrypted SharedPreferences instance in a static field. init creates it,
 * and getPrefs, getString2 and putString read that field, so init has to run before any of them.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import timber.log.Timber;

public abstract class EncPrefsKt {
    /**
     * Stays null until init succeeds; a failed init leaves the field as it was.
     */
    private static SharedPreferences encryptedPrefs;

    private static MasterKey createMasterKey(Context context) throws IOException, GeneralSecurityException {
        // The master key uses AES256_GCM and protects the keys that encrypt the preference file.
        return new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
    }

    // Throws when init has not been called yet.
    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = encryptedPrefs;
        if (sharedPreferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call initEncPrefs in the Application class onCreate.");
        }
        return sharedPreferences;
    }

    public static String getString2(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    // Meant to be called from the Application's onCreate.
    public static void init(Context context) {
        try {
            // The file name is "enc_" plus the package name plus "_preferences". Preference names
            // use deterministic AES256_SIV, so a name always maps to the same stored key, while
            // values use AES256_GCM.
            encryptedPrefs = EncryptedSharedPreferences.create(context, "enc_" + context.getPackageName() + "_preferences", createMasterKey(context),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Failures are only logged, so when no instance exists yet the next getPrefs call
            // throws instead.
            Timber.tag("EncPrefs").e(e);
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(key, value);
        // apply() updates the in-memory values at once and writes them to disk asynchronously.
        edit.apply();
    }
}

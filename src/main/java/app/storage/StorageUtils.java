/*
 * Static helpers that name, encrypt and delete per-instance storage. Names follow one scheme: the
 * default instance gets a fixed base name, and any other instance appends an underscore and its
 * instance name. encryptIfNeeded, decryptIfNeeded and getStorageName check the remote encryption
 * policy and fall back to plain values or names when it is off. clearEncryptedStorage removes the
 * encrypted preferences file and then the encrypted database. Each step catches and logs its own
 * failure, so neither exception reaches the caller.
 */
package app.storage;

import encryption.EncryptionConfig;
import encryption.EncryptionPolicy;

import logger.Logger;

import model.SdkInstance;
import model.InstanceMeta;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import security.CryptoManager;

import app.crypto.CryptoAlgorithm;

import config.DatabaseConfig;

public abstract class StorageUtils {
    /**
     * Prefix for every log message from these helpers. The singleton message suppliers read it
     * through getTag.
     */
    private static final String TAG = "Core_StorageUtils";

    /**
     * Never throws: any failure while resolving the name or deleting the file is caught and passed
     * to logError.
     */
    private static final void clearEncryptedPreferences(Context context, SdkInstance sdkInstance) {
        try {
            Logger.log$default(sdkInstance.logger, 0, null, ClearPrefsLogger.INSTANCE, 3, null);
            // Example: the default instance maps to pref_moe_encrypted, and an instance named eu
            // maps to pref_moe_encrypted_eu.
            String preferencesName = StorageUtils.getEncryptedPreferencesName(sdkInstance.getInstanceMeta());
            // Logs the name of the preferences file that is about to be deleted
            final class DeletePrefsLogger extends Lambda implements Function0 {
                DeletePrefsLogger() {
                    super(0);
                }

                @Override
                public final String invoke() {
                    return StorageUtils.getTag() + " clearEncryptedSharedPreferences(): deleting shared preferences : " + preferencesName;
                }
            }
            Logger.log$default(sdkInstance.logger, 0, null, new DeletePrefsLogger(), 3, null);
            StorageUtils.deleteSharedPreferences(context, preferencesName);
            return;
        }
        catch (Throwable throwable) {
            sdkInstance.logger.logError(1, throwable, ClearPrefsErrorLogger.INSTANCE);
            return;
        }
    }

    /**
     * Preferences are cleared before the database. Both helpers catch their own errors, so the
     * database deletion still runs when the preference step fails; the outer catch only sees what
     * escapes them.
     */
    public static final void clearEncryptedStorage(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        try {
            Logger.log$default(sdkInstance.logger, 0, null, ClearStorageStartLogger.INSTANCE, 3, null);
            StorageUtils.clearEncryptedPreferences(context, sdkInstance);
            StorageUtils.deleteEncryptedDatabase(context, sdkInstance);
            Logger.log$default(sdkInstance.logger, 0, null, ClearStorageDoneLogger.INSTANCE, 3, null);
            return;
        }
        catch (Throwable throwable) {
            sdkInstance.logger.logError(1, throwable, ClearStorageErrorLogger.INSTANCE);
            return;
        }
    }

    public static final String encryptIfNeeded(Context context, SdkInstance sdkInstance, String data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(data, "data");
        // When encryption is off, the input string itself is returned, so callers get their
        // plaintext back unchanged.
        return sdkInstance.getRemoteConfig().getEncryptionConfig().getPolicy().isEnabled() ? StorageUtils.encryptValue(context, sdkInstance, data) : data;
    }

    public static final String encryptValue(Context context, SdkInstance sdkInstance, String data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(data, "data");
        CryptoManager cryptoManager = CryptoManager.INSTANCE;
        // The key is the string from getEncryptionKey, turned into UTF-8 bytes. decryptValue
        // derives its key the same way, and the two must match for stored values to decrypt.
        GetInsuranceClaimTypeOptionUseCase getInsuranceClaimTypeOptionUseCase = new GetInsuranceClaimTypeOptionUseCase();
        byte[] key = getInsuranceClaimTypeOptionUseCase.getEncryptionKey(context, sdkInstance).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).getBytes(charset)");
        // AES-256-GCM is used here and in decryptValue. Changing one without the other leaves
        // previously stored values unreadable.
        return cryptoManager.encrypt(CryptoAlgorithm.AES_256_GCM, key, data);
    }

    public static final void deleteDatabase(Context context, String databaseName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(databaseName, "databaseName");
        // Context.deleteDatabase returns a boolean that is ignored here, so a database that does
        // not exist is not treated as an error.
        context.deleteDatabase(databaseName);
    }

    public static final void deleteEncryptedDatabase(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        try {
            Logger.log$default(sdkInstance.logger, 0, null, DeleteDatabaseStartLogger.INSTANCE, 3, null);
            DatabaseConfig databaseConfig = new DatabaseConfig(sdkInstance.getInstanceMeta().getInstanceName());
            databaseConfig.setEncryption(new EncryptionConfig(new EncryptionPolicy(true)));
            SdkInstance sdkInstance2 = new SdkInstance(sdkInstance.getInstanceMeta(), databaseConfig, sdkInstance.getState());
            // Example: the default instance gives MOEInteractions_Encrypted, and a non-default
            // instance named eu gives MOEInteractions_Encrypted_eu.
            StorageUtils.deleteDatabase(context, StorageUtils.getEncryptedDatabaseName(sdkInstance2.getInstanceMeta()));
            Logger.log$default(sdkInstance.logger, 0, null, DeleteDatabaseDoneLogger.INSTANCE, 3, null);
            return;
        }
        catch (Throwable throwable) {
            sdkInstance.logger.logError(1, throwable, DeleteDatabaseErrorLogger.INSTANCE);
            return;
        }
    }

    public static final void deleteSharedPreferences(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // Context.deleteSharedPreferences exists only from API 24. Below that, the file is emptied
        // through an editor and then its XML file under the app data directory's shared_prefs
        // folder is deleted by hand.
        if (Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences(name);
        } else {
            // Mode 0 is Context.MODE_PRIVATE. Clearing through the editor first empties any
            // instance of these preferences already loaded in memory, and then the file on disk is
            // removed.
            context.getSharedPreferences(name, 0).edit().clear().apply();
            File file = new File(context.getApplicationInfo().dataDir, "shared_prefs");
            File file2 = new File(file, name + ".xml");
            // File.delete reports failure by returning false, and that result is not checked.
            file2.delete();
        }
    }

    public static final String decryptValue(Context context, SdkInstance sdkInstance, String data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(data, "data");
        CryptoManager cryptoManager = CryptoManager.INSTANCE;
        GetInsuranceClaimTypeOptionUseCase getInsuranceClaimTypeOptionUseCase = new GetInsuranceClaimTypeOptionUseCase();
        byte[] key = getInsuranceClaimTypeOptionUseCase.getEncryptionKey(context, sdkInstance).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).getBytes(charset)");
        return cryptoManager.decrypt(CryptoAlgorithm.AES_256_GCM, key, data);
    }

    public static final String decryptIfNeeded(Context context, SdkInstance sdkInstance, String data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(data, "data");
        // Mirror of encryptIfNeeded. When the policy is off, the stored string is returned as is,
        // even if it was encrypted earlier.
        return sdkInstance.getRemoteConfig().getEncryptionConfig().getPolicy().isEnabled() ? StorageUtils.decryptValue(context, sdkInstance, data) : data;
    }

    public static final SharedPreferences getCommonPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Shared by all instances, unlike the per-instance names below, and opened in private
        // mode.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_moe_common", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026EF, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static final String getDatabaseName(InstanceMeta instanceMeta) {
        Intrinsics.checkNotNullParameter(instanceMeta, "instanceMeta");
        // Example: the default instance gives MOEInteractions, and an instance named eu gives
        // MOEInteractions_eu.
        return instanceMeta.isDefault() ? "MOEInteractions" : Intrinsics.stringPlus("MOEInteractions_", instanceMeta.getInstanceName());
    }

    public static final String getEncryptedDatabaseName(InstanceMeta instanceMeta) {
        Intrinsics.checkNotNullParameter(instanceMeta, "instanceMeta");
        return instanceMeta.isDefault() ? "MOEInteractions_Encrypted" : Intrinsics.stringPlus("MOEInteractions_Encrypted_", instanceMeta.getInstanceName());
    }

    public static final String getEncryptedPreferencesName(InstanceMeta instanceMeta) {
        Intrinsics.checkNotNullParameter(instanceMeta, "instanceMeta");
        return instanceMeta.isDefault() ? "pref_moe_encrypted" : Intrinsics.stringPlus("pref_moe_encrypted_", instanceMeta.getInstanceName());
    }

    public static final SharedPreferences getPreferences(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static final String getPreferencesName(InstanceMeta instanceMeta) {
        Intrinsics.checkNotNullParameter(instanceMeta, "instanceMeta");
        // Same scheme as the other names: pref_moe for the default instance, and pref_moe_ plus
        // the instance name otherwise.
        return instanceMeta.isDefault() ? "pref_moe" : Intrinsics.stringPlus("pref_moe_", instanceMeta.getInstanceName());
    }

    public static final String getStorageName(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Returns the database name that matches the storage createInstanceRepository would
        // choose, since both read the same policy flag.
        return sdkInstance.getRemoteConfig().getEncryptionConfig().getPolicy().isEnabled() ? StorageUtils.getEncryptedDatabaseName(sdkInstance.getInstanceMeta()) : StorageUtils.getDatabaseName(sdkInstance.getInstanceMeta());
    }

    public static final String getTag() {
        return TAG;
    }
}

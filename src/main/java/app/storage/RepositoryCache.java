/*
 * Keeps one DataRepository per SDK instance name in a process-wide map and builds the storage
 * objects behind it. getRepository looks up the name and, on a miss, creates the repository under
 * the class lock. createRepository wires one DbAdapter into both the DataRepository and a
 * ConfigRepository, and createInstanceRepository picks encrypted or plain key-value storage from
 * the remote encryption policy. removeRepository drops an entry so the next lookup builds a fresh
 * repository. The common preferences and the common helper are not keyed by instance.
 */
package app.storage;

import model.SdkInstance;

import android.content.Context;

import repository.DataRepository;

import helper.CommonStorageHelper;

import local.ConfigRepository;

import database.DbAdapter;

import secure.EncryptedStorage;

import preferences.LocalStorage;
import preferences.LocalStorageImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryCache {
    public static final RepositoryCache INSTANCE = new RepositoryCache();
    /**
     * Keyed by instance name. Writes happen only while the RepositoryCache class lock is held, and
     * entries stay until removeRepository is called.
     */
    private static final Map repositoryCache = new LinkedHashMap();
    /**
     * Created on the first call to getCommonStorageHelper and then reused for the rest of the
     * process.
     */
    private static CommonStorageHelper commonStorageHelper;

    private RepositoryCache() {
    }

    private final DataRepository createRepository(Context context, SdkInstance sdkInstance) {
        // The repository and the ConfigRepository share this one adapter, so both work against the
        // same database.
        DbAdapter dbAdapter = new DbAdapter(context, sdkInstance);
        return new DataRepository(createInstanceRepository(context, sdkInstance), dbAdapter, new ConfigRepository(context, dbAdapter, sdkInstance));
    }

    private final LocalStorage createPreferenceRepository(Context context, SdkInstance sdkInstance) {
        return new LocalStorageImpl(StorageUtils.getPreferences(context, StorageUtils.getPreferencesName(sdkInstance.getInstanceMeta())));
    }

    /**
     * Returns a new wrapper on each call around the common preferences file, which is not tied to
     * any SDK instance.
     */
    public final LocalStorage getCommonRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new LocalStorageImpl(StorageUtils.getCommonPreferences(context));
    }

    public final CommonStorageHelper getCommonStorageHelper() {
        CommonStorageHelper helper = RepositoryCache.commonStorageHelper;
        if (helper == null) {
            helper = new CommonStorageHelper();
            RepositoryCache.commonStorageHelper = helper;
        }
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonStorageHelper");
            return null;
        }
        return helper;
    }

    public final DataRepository getRepository(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map map = RepositoryCache.repositoryCache;
        DataRepository dataRepository = (DataRepository) map.get(sdkInstance.getInstanceMeta().getInstanceName());
        if (dataRepository == null) {
            // The second lookup inside the lock covers a thread that stored the entry between the
            // first check and taking the lock, so only one repository is built per name.
            synchronized (RepositoryCache.class) {
                dataRepository = (DataRepository) map.get(sdkInstance.getInstanceMeta().getInstanceName());
                if (dataRepository == null) {
                    dataRepository = INSTANCE.createRepository(context, sdkInstance);
                }
                // When the entry already existed, this put rewrites the same value.
                map.put(sdkInstance.getInstanceMeta().getInstanceName(), dataRepository);
            }
        }
        return dataRepository;
    }

    public final LocalStorage createEncryptedRepository(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        return new LocalStorageImpl(EncryptedStorage.INSTANCE.create(context, sdkInstance.getInstanceMeta()));
    }

    public final LocalStorage createInstanceRepository(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The choice is made once, at creation. A cached DataRepository keeps the storage it was
        // built with until removeRepository evicts it.
        return sdkInstance.getRemoteConfig().getEncryptionConfig().getPolicy().isEnabled() ? this.createEncryptedRepository(context, sdkInstance) : this.createPreferenceRepository(context, sdkInstance);
    }

    public final void removeRepository(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Class<RepositoryCache> clazz = RepositoryCache.class;
        synchronized (clazz) {
            Map map = repositoryCache;
            map.remove(sdkInstance.getInstanceMeta().getInstanceName());
            return;
        }
    }
}

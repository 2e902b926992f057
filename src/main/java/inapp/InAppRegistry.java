/*
 * Lazily creates and caches one InAppController, InAppViewHandler, CampaignRepository and
 * InAppViewEngine per SDK instance, each in its own map keyed by the instance id. Each getter
 * first reads its map without a lock. On a miss it reads again inside a block synchronized on the
 * class, creates the object only if it is still absent, and stores it. InAppModuleManager iterates
 * the controller and handler maps through getRepositories and getHandlers.
 */
package inapp;

import core.sdk.CoreAdapter;

import android.content.Context;

import inapp.engine.InAppController;
import inapp.engine.InAppViewEngine;
import inapp.store.CampaignCache;
import inapp.store.CampaignStore;
import core.model.SdkInstance;
import inapp.migration.InAppMigrator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/* Per-SDK-instance caches, keyed by the instance id. */
public final class InAppRegistry {
    public static final InAppRegistry INSTANCE = new InAppRegistry();

    /**
     * The only map that is not final. It holds CampaignRepository objects, which controllerFor
     * returns.
     */
    private static Map<String, CampaignRepository> controllers = new LinkedHashMap();
    private static final Map<String, InAppController> repositories = new LinkedHashMap();
    private static final Map<String, InAppViewEngine> viewEngines = new LinkedHashMap();
    private static final Map<String, InAppViewHandler> handlers = new LinkedHashMap();

    private InAppRegistry() {
    }

    /**
     * The put inside the lock also runs when the second lookup finds an existing controller; that
     * rewrites the same value. Only one controller per instance id is ever created under the class
     * lock.
     */
    public final InAppController repositoryFor(SdkInstance sdkInstance) {
        InAppController inAppController;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map<String, InAppController> map = repositories;
        InAppController inAppController2 = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (inAppController2 == null) {
            synchronized (InAppRegistry.class) {
                inAppController = map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (inAppController == null) {
                    inAppController = new InAppController();
                }
                map.put(sdkInstance.getInstanceMeta().getInstanceId(), inAppController);
            }
            inAppController2 = inAppController;
        }
        return inAppController2;
    }

    /**
     * Returns the live map, not a copy, so callers see later additions.
     */
    public final Map<String, InAppController> getRepositories() {
        return repositories;
    }

    public final Map<String, InAppViewHandler> getHandlers() {
        return handlers;
    }

    /**
     * Same double lookup as repositoryFor. The handler is built from the SdkInstance given on the
     * first call for that id.
     */
    public final InAppViewHandler handlerFor(SdkInstance sdkInstance) {
        InAppViewHandler inAppViewHandler;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map<String, InAppViewHandler> map = handlers;
        InAppViewHandler inAppViewHandler2 = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (inAppViewHandler2 == null) {
            synchronized (InAppRegistry.class) {
                inAppViewHandler = map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (inAppViewHandler == null) {
                    inAppViewHandler = new InAppViewHandler(sdkInstance);
                }
                map.put(sdkInstance.getInstanceMeta().getInstanceId(), inAppViewHandler);
            }
            inAppViewHandler2 = inAppViewHandler;
        }
        return inAppViewHandler2;
    }

    /**
     * Creates the CampaignRepository from the first SdkInstance seen for its id. Later calls
     * return that object.
     */
    public final CampaignRepository controllerFor(SdkInstance sdkInstance) {
        CampaignRepository campaignRepository;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        CampaignRepository campaignRepository2 = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (campaignRepository2 == null) {
            synchronized (InAppRegistry.class) {
                campaignRepository = controllers.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (campaignRepository == null) {
                    campaignRepository = new CampaignRepository(sdkInstance);
                }
                Map<String, CampaignRepository> map = controllers;
                String instanceId = sdkInstance.getInstanceMeta().getInstanceId();
                map.put(instanceId, campaignRepository);
            }
            campaignRepository2 = campaignRepository;
        }
        return campaignRepository2;
    }

    /**
     * The context matters only on the first call for an instance id, when it is used to build the
     * migrator, storage helper and data handler. Later calls return the cached engine whatever
     * context is passed.
     */
    public final InAppViewEngine viewEngineFor(Context context, SdkInstance sdkInstance) {
        InAppViewEngine inAppViewEngine;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The application context is used where available so that the cached engine does not hold
        // a passed Activity. When getApplicationContext returns null, the given context is used
        // instead.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        Map<String, InAppViewEngine> map = viewEngines;
        InAppViewEngine inAppViewEngine2 = map.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (inAppViewEngine2 == null) {
            synchronized (InAppRegistry.class) {
                inAppViewEngine = map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (inAppViewEngine == null) {
                    CoreAdapter coreAdapter = CoreAdapter.INSTANCE;
                    InAppMigrator inAppMigrator = new InAppMigrator(context, coreAdapter.getStorageHelper(context, sdkInstance), sdkInstance);
                    CoreAdapter coreAdapter2 = coreAdapter;
                    inAppViewEngine = new InAppViewEngine(inAppMigrator, new CampaignStore(sdkInstance, new CampaignCache(sdkInstance, coreAdapter2.getDataHandler(context, sdkInstance))), sdkInstance);
                }
                map.put(sdkInstance.getInstanceMeta().getInstanceId(), inAppViewEngine);
            }
            inAppViewEngine2 = inAppViewEngine;
        }
        return inAppViewEngine2;
    }
}

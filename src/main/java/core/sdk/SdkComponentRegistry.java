/*
 * Keeps one object of each core component per SDK instance id in static maps that last as long as
 * the class is loaded. Every getter follows the same pattern. It does an unlocked lookup, and on a
 * miss does a second lookup under the class lock, builds the component if it is still absent, and
 * then puts it. Callers with the same instance id therefore share one object, built with the
 * Context from the first request. getRepository calls getDataController while it already holds the
 * lock, which works because Java monitors are reentrant.
 */
package core.sdk;

import controller.PushController;

import component.ComponentManager;

import model.SdkInstance;

import analytics.utm.CoreController;

import android.content.Context;

import app.core.scheduler.SchedulerManager;

import app.storage.ClaimResult;

import app.storage.RepositoryCache;

import app.userdeletion.UserDeletionHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import repository.AttributeCache;

import repository.GetInsuranceClaimTypeOptionUseCase;

import remote.RemoteDataSource;

import network.ApiCallFactory;

import network.ApiRequestHandler;

// Singleton registry that holds and lazily initializes per-SDK instances of core components
public final class SdkComponentRegistry {
    public static final SdkComponentRegistry INSTANCE = new SdkComponentRegistry();

    /**
     * Each map is keyed by getInstanceMeta().getInstanceId() and holds at most one value per id.
     * Nothing in this class removes entries.
     */
    private static final Map<String, Store> storeInstances = new LinkedHashMap<>();

    private static final Map<String, CoreController> coreInstances = new LinkedHashMap<>();

    /**
     * Holds the ClaimResult objects served by getStatusCache.
     */
    private static final Map<String, ClaimResult> repositoryInstances = new LinkedHashMap<>();

    /**
     * Holds the objects served by getRepository.
     */
    private static final Map<String, GetInsuranceClaimTypeOptionUseCase> controllerInstances = new LinkedHashMap<>();

    private static final Map<String, AttributeCache> attributeCaches = new LinkedHashMap<>();

    private static final Map<String, PushController> pushInstances = new LinkedHashMap<>();

    private static final Map<String, ComponentManager> dataInstances = new LinkedHashMap<>();

    /**
     * Holds the SchedulerManager objects served by getReportsHandler.
     */
    private static final Map<String, SchedulerManager> reportInstances = new LinkedHashMap<>();

    private static final Map<String, DeviceIdHandler> deviceIdInstances = new LinkedHashMap<>();

    /**
     * Holds the UserDeletionHandler objects served by getSecurityController.
     */
    private static final Map<String, UserDeletionHandler> securityInstances = new LinkedHashMap<>();

    private SdkComponentRegistry() {}

    public final CoreController getCoreController(Context context, SdkInstance sdkInstance) {
        // The first lookup runs without the lock, so a hit returns with no synchronization.
        CoreController instance = coreInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                // Re-check under the lock: if another thread stored a controller after the first
                // lookup, that one is reused and no second object is built.
                instance = coreInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    // The Context is captured only here. Later calls for the same id with a
                    // different Context still get this object.
                    instance = new CoreController(context, sdkInstance);
                }
                // Runs whether the value was just built or found by the re-check; in the found
                // case it writes the same object back.
                coreInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final ComponentManager getDataController(Context context, SdkInstance sdkInstance) {
        ComponentManager instance = dataInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = dataInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new ComponentManager(context, sdkInstance);
                }
                dataInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final AttributeCache getAttributeCache(SdkInstance sdkInstance) {
        // Same double-checked pattern as getCoreController. The cache is built with no arguments,
        // so it holds no reference to the instance.
        AttributeCache instance = attributeCaches.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = attributeCaches.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new AttributeCache();
                }
                attributeCaches.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final ClaimResult getStatusCache(SdkInstance sdkInstance) {
        // Serves from repositoryInstances, creating an empty ClaimResult on the first call for an
        // id.
        ClaimResult instance = repositoryInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = repositoryInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new ClaimResult();
                }
                repositoryInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final Store getStore(SdkInstance sdkInstance) {
        // The Store is built from the instance alone. CoreFacade reaches the data tracker, push
        // token handler and flush through this object.
        Store instance = storeInstances.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = storeInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new Store(sdkInstance);
                }
                storeInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final DeviceIdHandler getDeviceIdHandler(Context context, SdkInstance sdkInstance) {
        // Holds the Context given on first creation for the id, as described at the constructor
        // call.
        DeviceIdHandler instance = deviceIdInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = deviceIdInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new DeviceIdHandler(context, sdkInstance);
                }
                deviceIdInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final PushController getPushController(SdkInstance sdkInstance) {
        PushController instance = pushInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = pushInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    instance = new PushController(sdkInstance);
                }
                pushInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final GetInsuranceClaimTypeOptionUseCase getRepository(
        Context context,
        SdkInstance sdkInstance
    ) {
        GetInsuranceClaimTypeOptionUseCase instance = controllerInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = controllerInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    // Built innermost first. ApiRequestHandler takes the per-id ComponentManager,
                    // possibly creating it under the lock already held. RemoteDataSource takes the
                    // repository from RepositoryCache, outside this registry.
                    instance = new GetInsuranceClaimTypeOptionUseCase(
                        new ApiCallFactory(
                            new ApiRequestHandler(
                                sdkInstance,
                                INSTANCE.getDataController(context, sdkInstance)
                            )
                        ),
                        new RemoteDataSource(
                            context,
                            RepositoryCache.INSTANCE.getRepository(context, sdkInstance),
                            sdkInstance
                        ),
                        sdkInstance
                    );
                }
                // Stores the whole composed graph, so later calls reuse the same ApiCallFactory
                // and RemoteDataSource for this id.
                controllerInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final UserDeletionHandler getSecurityController(SdkInstance sdkInstance) {
        UserDeletionHandler instance = securityInstances.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = securityInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    // Needs only the instance, so any caller can obtain it without a Context.
                    instance = new UserDeletionHandler(sdkInstance);
                }

                securityInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }
        return instance;
    }

    public final SchedulerManager getReportsHandler(Context context, SdkInstance sdkInstance) {
        SchedulerManager instance = reportInstances.get(sdkInstance.getInstanceMeta().getInstanceId());

        if (instance == null) {
            synchronized (SdkComponentRegistry.class) {
                instance = reportInstances.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (instance == null) {
                    // The SchedulerManager keeps the Context from the first request for this id.
                    instance = new SchedulerManager(context, sdkInstance);
                }
                reportInstances.put(sdkInstance.getInstanceMeta().getInstanceId(), instance);
            }
        }

        return instance;
    }
}

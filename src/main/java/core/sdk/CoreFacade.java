/*
 * Gives other modules one entry point into the core SDK. Most methods fetch a per-instance
 * component from SdkComponentRegistry, RepositoryCache, PushManager, PushHelper or ComponentScope
 * and pass the call on unchanged. Because the registry builds components on first request, calling
 * a method here can create and cache a component for that instance id. Beyond forwarding,
 * isSdkEnabled applies two checks, setUserAttribute wraps its inputs in an Attribute, and
 * addListener spreads a listener across every registered instance.
 */
package core.sdk;

import utils.LogFormat;

import properties.EventProperties;

import controller.ComponentScope;

import push.PushHelper;

import logging.Logger;

import model.Attribute;

import model.AttributeKey;

import model.AttributeType;

import model.AppState;

import model.DeviceAttributes;

import model.RewardItemModel;

import model.SdkInstance;

import model.SdkStatus;

import app.storage.RepositoryCache;

import local.LocalRepository;

import user.UserDetails;

import inbox.InboxEntry;

import component.ComponentManager;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.internal.push.PushManager;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

public final class CoreFacade {
    /**
     * The private constructor below keeps this shared object the only instance.
     */
    public static final CoreFacade INSTANCE = new CoreFacade();

    private CoreFacade() {}

    /**
     * Returns the per-id ComponentManager that clearCache also uses, created on the first call for
     * that id.
     */
    public final ComponentManager getDataHandler(Context context, SdkInstance sdkInstance) {
        return SdkComponentRegistry.INSTANCE.getDataController(context, sdkInstance);
    }

    /**
     * Served by RepositoryCache rather than the registry; the registry's getRepository makes this
     * same call when it builds its RemoteDataSource.
     */
    public final LocalRepository getStorageHelper(Context context, SdkInstance sdkInstance) {
        return RepositoryCache.INSTANCE.getRepository(context, sdkInstance);
    }

    public final AttributeKey getCampaign(Context context, SdkInstance sdkInstance, String name) {
        return SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).getAttribute(name);
    }

    /**
     * Reads from the instance's in-memory AttributeCache, which is built without a Context, so
     * none is needed here.
     */
    public final DeviceAttributes getDeviceAttributes(SdkInstance sdkInstance) {
        return SdkComponentRegistry.INSTANCE.getAttributeCache(sdkInstance).getDeviceAttributes();
    }

    public final AppState getAppState(Context context, SdkInstance sdkInstance) {
        return SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).getAppState();
    }

    public final SdkStatus getUserInfo(Context context, SdkInstance sdkInstance) throws JSONException {
        return SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).getSdkStatus();
    }

    public final boolean isSdkEnabled(Context context, SdkInstance sdkInstance) {
        // The || short-circuits, so storage is checked only after the instance check passes.
        // Example: instance enabled but storage disabled logs the fixed message and returns false.
        if (!LogFormat.isInstanceEnabled(sdkInstance) || !LogFormat.isStorageEnabled(context, sdkInstance)) {
            Logger.printWithDefaults(sdkInstance.logger, 0, null, StorageDisabledMessage.INSTANCE, 3, null);
            return false;
        }
        return true;
    }

    public final void initPushSdk(Context context) {
        PushManager.INSTANCE.g(context);
    }

    public final void addListener(Context context, SdkInstance sdkInstance, UserDetails onEventListener) {
        // The calling instance gets the listener through registerListener; every other instance
        // gets it through registerSharedListener below.
        SdkComponentRegistry.INSTANCE.getCoreController(context, sdkInstance).registerListener(onEventListener);

        // Example: with instances A, B and C registered and B passed in, A and C receive the
        // shared listener. If the passed instance is not in the registry, every registered
        // instance receives it.
        for (SdkInstance instance : (Collection<SdkInstance>) InstanceRegistry.INSTANCE.getAllInstances().values()) {
            // Instances are matched by instance id, not by object identity.
            if (!Objects.equals(instance.getInstanceMeta().getInstanceId(), sdkInstance.getInstanceMeta().getInstanceId())) {
                // This can create a CoreController for an instance that has none yet.
                SdkComponentRegistry.INSTANCE.getCoreController(context, instance).registerSharedListener(onEventListener);
            }
        }
    }

    public final void updatePushToken(Context context, SdkInstance sdkInstance, RewardItemModel tokenType) {
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).getPushTokenHandler().update(context, tokenType);
    }

    public final void handlePushPayload(Context context, Map<String, String> payload) {
        PushManager.INSTANCE.l(context, payload);
    }

    public final void showPushNotification(Context context, SdkInstance sdkInstance, Bundle pushPayload) {
        PushHelper.INSTANCE.showNotification(context, pushPayload, sdkInstance);
    }

    public final void setSyncEnabled(Context context, SdkInstance sdkInstance, boolean isEnabled) {
        SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).setSyncEnabled(isEnabled);
    }

    /**
     * Returns the long from the repository's insert unchanged.
     */
    public final long insertInboxEntry(Context context, SdkInstance sdkInstance, InboxEntry inboxEntity) {
        return SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).insertInboxEntry(inboxEntity);
    }

    public final void saveToken(Context context, SdkInstance sdkInstance, String key, String token) {
        SdkComponentRegistry.INSTANCE.getRepository(context, sdkInstance).saveToken(key, token);
    }

    public final void flushDataQueue(Context context, SdkInstance sdkInstance) {
        Store.flushWithDefaults(SdkComponentRegistry.INSTANCE.getStore(sdkInstance), context, 0L, 2, null);
    }

    public final void setupLifecycle(Context context, SdkInstance sdkInstance) {
        ComponentScope.INSTANCE.initialize(context, sdkInstance);
    }

    public final void setUserAttribute(
        Context context,
        String attributeName,
        Object attributeValue,
        SdkInstance sdkInstance,
        boolean isUniqueAttribute
    ) {
        // Every attribute set through this method is tagged AttributeType.DEVICE, whatever its
        // name or value type.
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).getDataTracker().trackAttribute(
            context,
            new Attribute(attributeName, attributeValue, AttributeType.DEVICE),
            isUniqueAttribute
        );
    }

    // isUniqueAttribute falls back to false when its bit is set in the mask
    public static void setUserAttributeWithDefaults(
        CoreFacade facade,
        Context context,
        String attributeName,
        Object attributeValue,
        SdkInstance sdkInstance,
        boolean isUniqueAttribute,
        int defaultsMask,
        Object unused
    ) {
        // Example: a mask of 0x11 gives 0x11 & 0x10 = 0x10, so false is passed even if true was
        // given. A mask of 0x01 gives 0, so the caller's value goes through. No other mask bit and
        // not the trailing Object is read.
        facade.setUserAttribute(context, attributeName, attributeValue, sdkInstance, (defaultsMask & 0x10) != 0 ? false : isUniqueAttribute);
    }

    public final void trackEvent(
        Context context,
        SdkInstance sdkInstance,
        String eventName,
        EventProperties properties
    ) {
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).getDataTracker().trackEvent(context, eventName, properties);
    }

    public final void clearCache(Context context, SdkInstance sdkInstance) {
        // Clears through the ComponentManager that getDataHandler returns; the registry entry
        // stays, so later calls reuse the cleared object.
        SdkComponentRegistry.INSTANCE.getDataController(context, sdkInstance).clearData();
    }
}

/*
 * Public entry points that resolve an SdkInstance, either the default one or one looked up by app
 * id, and pass event tracking and user-attribute changes to that instance's store from
 * SdkComponentRegistry. Each public method first rejects null arguments through Intrinsics, then
 * returns silently when no instance is registered. The named setters such as email, gender or
 * mobile all go through setUserAttribute or setUserAttributeForApp, which wrap the value in an
 * Attribute typed by AttributeTypeResolver. Attribute changes call the store on the caller's
 * thread, while events are queued as a TRACK_EVENT task on the instance's task handler.
 */
package analytics.helper;

import events.EventProperties;

import profile.GeoLocation;
import profile.Gender;
import profile.NotificationStatus;

import D9.h_2;

import core.sdk.InstanceRegistry;
import core.sdk.SdkComponentRegistry;

import attributes.AttributeTypeResolver;

import tasks.SdkTask;

import model.Attribute;
import model.SdkInstance;

import utils.DateUtils;
import utils.LogFormat;

import logging.Logger;

import android.content.Context;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single shared instance can be used from any caller without setup.
 */
public final class AnalyticsHelper {

    public static final AnalyticsHelper instance = new AnalyticsHelper();

    /**
     * Private so that callers go through instance.
     */
    private AnalyticsHelper() {
    }

    /**
     * Returns as soon as the task is handed over, so a failure inside the store's trackEvent
     * surfaces inside the task, never to the caller of trackEvent.
     */
    private void trackEventInternal(final Context context, final String eventName, final EventProperties properties, final SdkInstance sdkInstance) {
        // the event is tracked later on the SDK's task handler
        sdkInstance.getTaskHandler().execute(
                new SdkTask("TRACK_EVENT", false, () -> trackEventOnSdk(sdkInstance, context, eventName, properties))
        );
    }

    /**
     * Body of the queued task. The $-prefixed names in the checks are the captured lambda values,
     * so a null failure here names the capture, not a public parameter.
     */
    private static final void trackEventOnSdk(SdkInstance sdkInstance, Context context, String eventName, EventProperties properties) {
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(eventName, "$eventName");
        Intrinsics.checkNotNullParameter(properties, "$properties");
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).trackEvent(context, eventName, properties);
    }

    private final void setAliasInternal(Context context, Object alias, SdkInstance sdkInstance) {
        // The attribute type is chosen from the runtime value by AttributeTypeResolver, so the
        // same method accepts a String, a number or any other value the resolver handles.
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).setAlias(context, new Attribute("USER_ATTRIBUTE_UNIQUE_ID", alias, AttributeTypeResolver.resolve(alias)));
    }

    /**
     * NotificationStatus goes to the store unchanged, with no Attribute wrapper.
     */
    private final void setStatusInternal(Context context, NotificationStatus status, SdkInstance sdkInstance) {
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).setStatus(context, status);
    }

    private final void setUniqueIdInternal(Context context, Object uniqueId, SdkInstance sdkInstance) {
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).setUniqueId(context, new Attribute("USER_ATTRIBUTE_UNIQUE_ID", uniqueId, AttributeTypeResolver.resolve(uniqueId)));
    }

    private final void setUserAttributeInternal(Context context, Attribute attribute, SdkInstance sdkInstance) {
        SdkComponentRegistry.INSTANCE.getStore(sdkInstance).setUserAttribute(context, attribute);
    }

    /**
     * Per-app variant of trackEventDefault: an appId with no registered instance drops the event
     * with no log and no error.
     */
    public final void trackEvent(
            Context context,
            String eventName,
            EventProperties properties,
            String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        trackEventInternal(context, eventName, properties, sdkInstance);
    }

    public final void setAlias(
            Context context,
            Object alias,
            String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        setAliasInternal(context, alias, sdkInstance);
    }

    /**
     * Only the default instance can receive a push status, because no per-app variant exists here.
     */
    public final void setPushStatus(Context context, NotificationStatus status) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getDefaultInstance();
        if (sdkInstance == null) {
            return;
        }
        setStatusInternal(context, status, sdkInstance);
    }

    /**
     * The Date is stored as-is, so AttributeTypeResolver sees a Date rather than formatted text.
     */
    public final void setBirthDate(Context context, Date birthDate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate);
    }

    public final void setEmail(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value);
    }

    public final void setEmailForApp(Context context, String value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_EMAIL", value, appId);
    }

    public final void setFirstName(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value);
    }

    public final void setFirstNameForApp(Context context, String value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value, appId);
    }

    public final void setGender(Context context, Gender gender) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gender, "gender");
        // Locale.ROOT keeps the lowercasing independent of the device locale; under a Turkish
        // default locale, plain toLowerCase() would turn "I" into a dotless "ı" and change the
        // stored value.
        String lowerCase = gender.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", lowerCase);
    }

    public final void setGenderForApp(Context context, Gender gender, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(appId, "appId");
        // Same locale-independent folding as setGender, so both paths store the same text for the
        // same Gender.
        String lowerCase = gender.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_GENDER", lowerCase, appId);
    }

    public final void setLastName(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value);
    }

    public final void setLastNameForApp(Context context, String value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_LAST_NAME", value, appId);
    }

    /**
     * Latitude and longitude are not range-checked here; they are wrapped in a GeoLocation and
     * stored under "last_known_location" for the given app only.
     */
    public final void setLastKnownLocation(Context context, double latitude, double longitude, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        setUserAttributeForApp(context, "last_known_location", new GeoLocation(latitude, longitude), appId);
    }

    public final void setMobileNumber(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // When h_2.t(value) returns true, the number is dropped before any instance lookup and
        // nothing is logged.
        if (h_2.t(value)) {
            return;
        }
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value);
    }

    public final void setMobileNumberForApp(Context context, String value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        // Same early return as setMobileNumber, applied before the appId lookup.
        if (h_2.t(value)) {
            return;
        }
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_MOBILE", value, appId);
    }

    /**
     * Uses the default instance; setUniqueIdForApp is the per-app counterpart, and both share
     * setUniqueIdInternal.
     */
    public final void setUniqueId(Context context, Object uniqueId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getDefaultInstance();
        if (sdkInstance == null) {
            return;
        }
        setUniqueIdInternal(context, uniqueId, sdkInstance);
    }

    public final void setUniqueIdForApp(Context context, Object uniqueId, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        setUniqueIdInternal(context, uniqueId, sdkInstance);
    }

    /**
     * Unlike setUserAttributeForApp, this method guards the store call: any Throwable is logged
     * and swallowed. The null checks run outside the try, so they still throw to the caller.
     */
    public final void setUserAttribute(Context context, String attributeName, Object attributeValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getDefaultInstance();
        if (sdkInstance == null) {
            return;
        }
        try {
            setUserAttributeInternal(context, new Attribute(attributeName, attributeValue, AttributeTypeResolver.resolve(attributeValue)), sdkInstance);
        } catch (Throwable e) {
            // The log goes through the resolved instance's logger at level 1, with
            // UserAttributeMessage supplying the text prefix.
            sdkInstance.logger.log(1, e, UserAttributeMessage.INSTANCE);
        }
    }

    /**
     * This method has no try/catch, so a Throwable from AttributeTypeResolver or the store reaches
     * the caller. The one exception is a call from setUserAttributeDate, whose catch wraps this
     * call.
     */
    public final void setUserAttributeForApp(Context context, String name, Object value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getInstance(appId);
        if (sdkInstance == null) {
            return;
        }
        setUserAttributeInternal(context, new Attribute(name, value, AttributeTypeResolver.resolve(value)), sdkInstance);
    }

    public final void setUserAttributeDate(
            Context context,
            String attributeName,
            String attributeValue,
            String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(attributeValue, "attributeValue");
        Intrinsics.checkNotNullParameter(appId, "appId");
        try {
            // Returns with no log when h_2.t(attributeValue) is true or LogFormat.isIsoDate
            // rejects the text, so an invalid date is skipped silently rather than stored as a
            // string.
            if (h_2.t(attributeValue) || !LogFormat.isIsoDate(attributeValue)) {
                return;
            }
            // Storing the parsed Date instead of the text makes AttributeTypeResolver type the
            // attribute from a Date.
            Date date = DateUtils.parse(attributeValue);
            Intrinsics.checkNotNullExpressionValue(date, "parse(attributeValue)");
            setUserAttributeForApp(context, attributeName, date, appId);
        } catch (Throwable e) {
            // No instance is resolved in this method, so the static Logger.Companion is used
            // instead of an instance logger.
            Logger.Companion.log(1, e, UserAttributeDateMessage.INSTANCE);
        }
    }

    /**
     * Per-app only; the full name is stored under its own attribute key, separate from the
     * first-name and last-name keys.
     */
    public final void setName(Context context, String value, String appId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(appId, "appId");
        setUserAttributeForApp(context, "USER_ATTRIBUTE_USER_NAME", value, appId);
    }

    /**
     * Default-instance counterpart of trackEvent. With no default instance, the event is dropped
     * silently.
     */
    public final void trackEventDefault(
            Context context,
            String eventName,
            EventProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(properties, "properties");
        SdkInstance sdkInstance = InstanceRegistry.INSTANCE.getDefaultInstance();
        if (sdkInstance == null) {
            return;
        }
        trackEventInternal(context, eventName, properties, sdkInstance);
    }
}

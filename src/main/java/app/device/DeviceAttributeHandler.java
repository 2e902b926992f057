/*
 * Sends a device attribute to the server only when the evaluator reports it changed from the
 * cached copy, and then records the new value in the repository. Each log message is a local class
 * whose invoke builds the text, so the string is only assembled when the logger asks for it.
 * Anything thrown after the argument checks is caught and logged instead of reaching the caller.
 */
package app.device;

import core.sdk.CoreEvaluator;
import core.sdk.SdkComponentRegistry;

import core.util.AttributeTypeResolver;

import core.logging.Logger;

import core.model.SdkInstance;
import core.model.Attribute;
import core.model.AttributeKey;
import core.model.AttributeType;
import core.model.DataEvent;

import core.storage.CoreRepository;

import android.content.Context;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import v9.m_2;

public final class DeviceAttributeHandler {
  private final SdkInstance sdkInstance;
  private final String tag = "Core_DeviceAttributeHandler";

  public DeviceAttributeHandler(SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.sdkInstance = sdkInstance;
  }

  /**
   * Accepts only these six types; null fails every instanceof test, so a null value is rejected
   * too, which keeps the later toString call from failing.
   */
  private final boolean isSupportedType(Object value) {
    return value instanceof String
        || value instanceof Integer
        || value instanceof Long
        || value instanceof Double
        || value instanceof Float
        || value instanceof Boolean;
  }

  public final void trackDeviceAttribute(
          final Context context, final Attribute attribute, boolean shouldIgnoreCache) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attribute, "attribute");
    try {
      Logger log = this.sdkInstance.logger;

      class LogTrack extends m_2 implements u9.a_2 {
        LogTrack() {
          super(0);
        }

        @Override
        public final String invoke() {
          return DeviceAttributeHandler.this.tag
              + " trackDeviceAttribute() : Attribute: "
              + attribute
              + ", shouldIgnore cached value: "
              + shouldIgnoreCache;
        }
      }
      Logger.logDefault(log, 0, null, new LogTrack(), 3, null);
      // Three silent early returns: tracking not allowed for this context and instance, an
      // attribute not of DEVICE type, or a value of another type such as a Short or a JSONObject.
      if (!AttributeTypeResolver.isTrackingAllowed(context, this.sdkInstance)) {
        return;
      }
      if (attribute.getAttributeType() != AttributeType.DEVICE) {
        return;
      }
      if (!isSupportedType(attribute.getValue())) {
        return;
      }

      // The key stores the value as text, so an Integer 5 is kept in it as the string "5".
      AttributeKey key = new AttributeKey(attribute.getName(), attribute.getValue().toString());
      SdkComponentRegistry registry = SdkComponentRegistry.INSTANCE;
      CoreRepository repository = registry.getRepository(context, this.sdkInstance);
      AttributeKey cachedValue = repository.getCachedAttribute(key.getName());
      CoreEvaluator evaluator = new CoreEvaluator();
      // Whether to send is left to the evaluator, which gets the new key, the cached key and the
      // shouldIgnoreCache flag.
      if (!evaluator.isAttributeChanged(key, cachedValue, shouldIgnoreCache)) {
        Logger log2 = this.sdkInstance.logger;

        class LogAlreadySent extends m_2 implements u9.a_2 {
          LogAlreadySent() {
            super(0);
          }

          @Override
          public final String invoke() {
            return DeviceAttributeHandler.this.tag
                + " trackDeviceAttribute() : Device attribute already sent once will not be sent again.";
          }
        }
        Logger.logDefault(log2, 0, null, new LogAlreadySent(), 3, null);
        return;
      }

      Logger log3 = this.sdkInstance.logger;

      class LogWillSend extends m_2 implements u9.a_2 {
        LogWillSend() {
          super(0);
        }

        @Override
        public final String invoke() {
          return DeviceAttributeHandler.this.tag + " trackDeviceAttribute() : Device attribute will be sent to server";
        }
      }
      Logger.logDefault(log3, 0, null, new LogWillSend(), 3, null);
      JSONObject attributes = new JSONObject();
      // The event payload keeps the original typed value, not the string form used in the cache
      // key.
      attributes.put(attribute.getName(), attribute.getValue());
      DataEvent networkRequest = new DataEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", attributes);
      AttributeTypeResolver.trackEvent(context, networkRequest, this.sdkInstance);
      // Saved only after trackEvent returns; if sending throws, the catch skips this line, so the
      // cache keeps the old value for the next comparison.
      repository.saveAttribute(key);
    } catch (Throwable th) {
      Logger log4 = this.sdkInstance.logger;

      class LogFailure extends m_2 implements u9.a_2 {
        LogFailure() {
          super(0);
        }

        @Override
        public final String invoke() {
          return DeviceAttributeHandler.this.tag + " trackDeviceAttribute() : ";
        }
      }
      log4.log(1, th, new LogFailure());
    }
  }
}

/*
 * Holds fixed details about the device and the install: a random per-install id kept in
 * SharedPreferences, the manufacturer, the model, the OS name and an OS version string. Everything
 * is computed once in the private constructor. The companion's init builds an instance and stores
 * it in the static field, and the companion's getInstance returns it, throwing if init has not
 * run.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    public static final DeviceInfoCompanion companion = new DeviceInfoCompanion(null);
    /**
     * Set only through setInstance; it stays null until the companion's init runs.
     */
    private static DeviceInfo instance;
    private final Context context;
    private final Lazy<String> deviceIdLazy;
    private final String deviceId;
    /**
     * Holds the same value as deviceId, because both read the same lazy.
     */
    private final String deviceIdCopy;
    private final String manufacturer;
    private final String model;
    private final String osName;
    private final String osVersion;

    public DeviceInfo(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final Context getContext(DeviceInfo deviceInfo) {
        return deviceInfo.context;
    }

    public static final DeviceInfo getInstance() {
        return instance;
    }

    public static final void setInstance(DeviceInfo deviceInfo) {
        instance = deviceInfo;
    }

    private final String resolveDeviceId() {
        return deviceIdLazy.getValue();
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getModel() {
        return model;
    }

    public final String getOsName() {
        return osName;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getDeviceIdCopy() {
        return deviceIdCopy;
    }

    private DeviceInfo(final Context context) {
        Object versionName;
        this.context = context;
        // Reads the stored device id, creating and persisting a random one on first use.
        deviceIdLazy = LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                // A private preferences file, with the id stored under device_id_key.
                SharedPreferences prefs = getContext(DeviceInfo.this).getSharedPreferences("device_util", Context.MODE_PRIVATE);

                String id = prefs.getString("device_id_key", null);

                if (id == null) {
                    id = UUID.randomUUID().toString();

                    // apply writes in the background. The new id is returned from memory right
                    // away, and later launches read it back instead of creating another.
                    prefs.edit().putString("device_id_key", id).apply();
                }

                return id;

            }
        });
        // The first read runs the lazy block; the second read below gets the cached value, so both
        // fields hold the same id.
        String prefsId = resolveDeviceId();
        Intrinsics.checkNotNullExpressionValue(prefsId, "<get-getPrefsId>(...)");
        deviceId = prefsId;
        String prefsIdCopy = resolveDeviceId();
        Intrinsics.checkNotNullExpressionValue(prefsIdCopy, "<get-getPrefsId>(...)");
        deviceIdCopy = prefsIdCopy;
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        manufacturer = MANUFACTURER;
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        model = MODEL;
        osName = "Android";
        int i = 0;
        Class versionCodesClass = Build.VERSION_CODES.class;
        final Object emptyName = "";
        // getFields returns the public constants of VERSION_CODES. The loop stops at the first
        // constant whose int value equals SDK_INT.
        Field[] fields = versionCodesClass.getFields();
        Intrinsics.checkNotNull(fields);
        int length = fields.length;
        // Looks up the VERSION_CODES constant whose value matches the running SDK level.
        while (true) {
            // Reset on every pass, so if no constant matches, the loop ends with an empty name.
            versionName = emptyName;
            int versionCode = -1;
            if (i >= length) {
                break;
            }
            Field field = fields[i];
            versionName = field.getName();
            try {
                // The fields are static, so the object argument is ignored. A failed read is
                // logged and leaves versionCode at -1, which never equals SDK_INT, so the loop
                // moves on.
                versionCode = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                timber.log.Timber.tag("osVersion").e(e);
            } catch (IllegalAccessException e) {
                timber.log.Timber.tag("osVersion").e(e);
            } catch (NullPointerException e) {
                timber.log.Timber.tag("osVersion").e(e);
            }
            if (versionCode == Build.VERSION.SDK_INT) {

                Intrinsics.checkNotNull(versionName);

                break;
            }
            ++i;
        }
        // The release string and the matching constant name, separated by a space; when nothing
        // matches, the string ends in a single space.
        osVersion = Build.VERSION.RELEASE + " " + versionName;
    }

    public static final class DeviceInfoCompanion {
        private DeviceInfoCompanion() {
        }

        public DeviceInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call replaces the stored instance with a newly built one.
         */
        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            DeviceInfo.setInstance(new DeviceInfo(context, null));
        }

        public final DeviceInfo getInstance() {
            DeviceInfo instance = DeviceInfo.getInstance();
            if (instance == null) {
                // Throws when init has not run, so the null assignment below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mDeviceUtil");
                instance = null;
            }
            return instance;
        }
    }
}

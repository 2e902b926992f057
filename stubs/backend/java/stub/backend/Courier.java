// Test-side stand-in for the courier company's own system: it delivers an order, which the backend stand-in can't do by itself.
package stub.backend;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What the courier's side does to an order of the backend stand-in: {@link #deliver} marks it DELIVERED,
 * the way the delivery of the parcel shows in the order afterwards.
 */
public final class Courier {
    private Courier() {
    }

    /** Delivers the order with this waybill (or order code); false when the backend holds no such order. */
    @SuppressWarnings("unchecked")
    public static boolean deliver(Backend backend, String waybillOrOrderCode) {
        try {
            Field field = Backend.class.getDeclaredField("orders");
            field.setAccessible(true);
            synchronized (backend) {
                for (JsonObject o : (List<JsonObject>) field.get(backend)) {
                    if (waybillOrOrderCode.equals(text(o, "waybill")) || waybillOrOrderCode.equals(text(o, "orderCode"))) {
                        o.addProperty("status", "DELIVERED");
                        o.addProperty("modifiedTimestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}

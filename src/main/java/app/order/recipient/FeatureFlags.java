/*
 * isEnabled returns true on every call, with no condition.
 */
package app.order.recipient;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}

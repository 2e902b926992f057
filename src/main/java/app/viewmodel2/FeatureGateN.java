/*
 * Static check that always returns true and reads no state.
 */
package app.viewmodel2;

public abstract class FeatureGateN {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Reports the dimension feature as on: isEnabled always returns true.
 */
package app.solrelix;

public abstract class DimensionFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}

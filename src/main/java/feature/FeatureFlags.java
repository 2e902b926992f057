/*
 * Reports one feature switch that is always on, reading no configuration.
 */
package feature;

public abstract class FeatureFlags {
	public static boolean isEnabled() {
		return true;
	}
}

/*
 * Writes the given models straight into ComponentHolder's primary and secondary fields, replacing
 * what they held, with no null checks.
 */
package app.util;

import app.analytics.AnalyticsTracker;
import analytics.ClaimResult;

public abstract class ModelSetters {
    public static void setPrimary(ComponentHolder componentHolder, ClaimResult model) {
        componentHolder.primary = model;
    }

    public static void setSecondary(ComponentHolder componentHolder, AnalyticsTracker model) {
        componentHolder.secondary = model;
    }
}

/*
 * Assigns the two analytics helper fields of a BaseActivity, whose getters throw until these
 * setters have run.
 */
package app.util;

import app.analytics.AnalyticsTracker;
import app.analytics.MoeAttributeHelper;

public abstract class MoeHelperInjector {
    public static void setMoeAttributeHelper(BaseActivity baseActivity, MoeAttributeHelper moeAttributeHelper) {
        baseActivity.moeAttributeHelper = moeAttributeHelper;
    }

    public static void setMoeEventHelper(BaseActivity baseActivity, AnalyticsTracker moeEventHelper) {
        baseActivity.moeEventHelper = moeEventHelper;
    }
}

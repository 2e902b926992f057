package app.order.service;

import app.util.AnalyticsTracker;

/**
 * Returns true when the flag is absent, since the default is true.
 */
public final class CoachmarkFlagImpl implements CoachmarkFlag {
   @Override
   public boolean invoke() {
      return AnalyticsTracker.getBoolean("coachmark_manage_ecommerce", true);
   }
}

/*
 * Reads the "coachmark_manage_ecommerce" preference, and returns true when that key was never
 * stored.
 */
package app.order.service;

import com.pixplicity.easyprefs.library.Prefs;

public final class CoachmarkFlagImpl implements CoachmarkFlag {
   @Override
   public boolean invoke() {
      return Prefs.getBoolean("coachmark_manage_ecommerce", true);
   }
}

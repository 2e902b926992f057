/*
 * Saves the flag through Prefs as a boolean under the key coachmark_manage_ecommerce.
 */
package app.order.service;

import com.pixplicity.easyprefs.library.Prefs;

public final class CoachmarkSetterImpl implements CoachmarkSetter
{
    @Override
    public void execute(boolean showCoachmark) {
        Prefs.putBoolean("coachmark_manage_ecommerce", showCoachmark);
    }
}

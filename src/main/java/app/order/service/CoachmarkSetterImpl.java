package app.order.service;

import app.util.AnalyticsTracker;

public final class CoachmarkSetterImpl implements CoachmarkSetter
{
    @Override
    public void execute(boolean showCoachmark) {
        // The event key is fixed; callers only choose the boolean value.
        AnalyticsTracker.putBoolean("coachmark_manage_ecommerce", showCoachmark);
    }
}

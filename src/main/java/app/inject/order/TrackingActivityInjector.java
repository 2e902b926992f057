/*
 * Declares one void method that takes a TrackingActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.TrackingActivity;

public interface TrackingActivityInjector {
    void inject(TrackingActivity activity);
}

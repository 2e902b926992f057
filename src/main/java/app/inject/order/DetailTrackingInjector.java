/*
 * Declares one void method that takes a DetailTrackingActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.DetailTrackingActivity;

public interface DetailTrackingInjector {
    void injectDetailTrackingActivity(DetailTrackingActivity activity);
}

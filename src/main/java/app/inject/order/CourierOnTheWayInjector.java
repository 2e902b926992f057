/*
 * Declares one void method that takes a CourierOnTheWayActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.CourierOnTheWayActivity;

public interface CourierOnTheWayInjector {
    void injectCourierOnTheWayActivity(CourierOnTheWayActivity activity);
}

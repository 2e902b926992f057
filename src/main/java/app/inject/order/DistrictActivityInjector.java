/*
 * Declares one void method that takes a DistrictActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.DistrictActivity;

public interface DistrictActivityInjector {
    void inject(DistrictActivity activity);
}

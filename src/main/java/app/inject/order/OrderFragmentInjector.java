/*
 * Declares one void method that takes an OrderFilterBottomSheet as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.OrderFilterBottomSheet;

public interface OrderFragmentInjector {
    void inject(OrderFilterBottomSheet activity);
}

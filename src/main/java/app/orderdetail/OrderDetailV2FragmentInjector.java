package app.orderdetail;

import id.evdabex.aca.order.view.ui.createorderv2.orderdetail.OrderDetailV2Fragment;

/**
 * Injection point for OrderDetailV2Fragment's dependencies (written in the manner of the other injectors).
 */
public interface OrderDetailV2FragmentInjector {
    void injectFragment(OrderDetailV2Fragment fragment);
}

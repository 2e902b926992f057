package di;

import id.evdabex.aca.order.view.ui.createorder.OrderDetailsFragment;

/**
 * Fills the dependencies of an OrderDetailsFragment passed in by its caller.
 */
public interface OrderDetailsFragment_GeneratedInjector {
    void injectOrderDetailsFragment(OrderDetailsFragment fragment);
}

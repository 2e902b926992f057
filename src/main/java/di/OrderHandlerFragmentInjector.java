package di;

import id.evdabex.aca.order.view.ui.createorder.OrderHandlerFragment;

/**
 * Fills the dependencies of an OrderHandlerFragment passed in by its caller.
 */
public interface OrderHandlerFragmentInjector {
    void inject(OrderHandlerFragment fragment);
}

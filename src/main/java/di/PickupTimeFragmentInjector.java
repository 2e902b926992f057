package di;

import id.evdabex.aca.order.view.ui.createorder.PickupTimeFragment;

/**
 * Fills the dependencies of a PickupTimeFragment passed in by its caller.
 */
public interface PickupTimeFragmentInjector {
    void inject(PickupTimeFragment fragment);
}

package app.frozenorder;

import id.evdabex.aca.order.view.ui.frozenorder.FrozenTncMoreFragment;

/**
 * Fills the dependencies of a FrozenTncMoreFragment passed in by its caller.
 */
public interface FrozenTncMoreFragmentInjector {
    void injectFragment(FrozenTncMoreFragment fragment);
}

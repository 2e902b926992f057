package app.frozenorder;

import id.evdabex.aca.order.view.ui.frozenorder.FrozenWelcomeFragment;

/**
 * Fills the dependencies of a FrozenWelcomeFragment passed in by its caller.
 */
public interface FrozenWelcomeFragmentInjector {
    void injectFragment(FrozenWelcomeFragment fragment);
}

package app.inject.home;

import id.evdabex.aca.view.ui.HomeFeatureFragment;

/**
 * Fills the dependencies of a HomeFeatureFragment passed in by its caller.
 */
public interface HomeFeatureFragmentInjector {
    void injectHomeFeatureFragment(HomeFeatureFragment fragment);
}

package app.inject.home;

import id.evdabex.aca.view.ui.HomeNewFragment;

/**
 * Fills the dependencies of a HomeNewFragment passed in by its caller.
 */
public interface HomeNewFragmentInjector {
    void injectHomeNewFragment(HomeNewFragment fragment);
}

package app.inject.home;

import id.evdabex.aca.view.ui.MainActivity;

/**
 * Fills the dependencies of a MainActivity passed in by its caller.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}

package app.inject.home;

import id.evdabex.aca.view.ui.SplashActivity;

/**
 * Fills the dependencies of a SplashActivity passed in by its caller.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}

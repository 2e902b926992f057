package app.inject.home;

import id.evdabex.aca.view.ui.WelcomeActivity;

/**
 * Fills the dependencies of a WelcomeActivity passed in by its caller.
 */
public interface WelcomeActivityInjector {
    void injectWelcomeActivity(WelcomeActivity activity);
}

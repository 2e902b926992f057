package app.infodialog;

import id.evdabex.aca.customer.view.ui.LoginNewActivity;

/**
 * Fills the dependencies of a LoginNewActivity passed in by its caller.
 */
public interface LoginNewActivityInjector {
    void injectLoginNewActivity(LoginNewActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.LoginRegisterActivity;

/**
 * Fills the dependencies of a LoginRegisterActivity passed in by its caller.
 */
public interface LoginRegisterActivityInjector {
    void injectLoginRegisterActivity(LoginRegisterActivity activity);
}

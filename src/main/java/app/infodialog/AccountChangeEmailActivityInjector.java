package app.infodialog;

import id.evdabex.aca.view.ui.AccountChangeEmailActivity;

/**
 * Fills the dependencies of an AccountChangeEmailActivity passed in by its caller.
 */
public interface AccountChangeEmailActivityInjector {
    void injectAccountChangeEmailActivity(AccountChangeEmailActivity activity);
}

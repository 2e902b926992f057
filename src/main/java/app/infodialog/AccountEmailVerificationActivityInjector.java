package app.infodialog;

import id.evdabex.aca.view.ui.AccountEmailVerificationActivity;

/**
 * Fills the dependencies of an AccountEmailVerificationActivity passed in by its caller.
 */
public interface AccountEmailVerificationActivityInjector {
    void injectAccountEmailVerificationActivity(AccountEmailVerificationActivity activity);
}

package app.infodialog;

import id.evdabex.aca.view.ui.AccountEditRevampActivity;

/**
 * Fills the dependencies of an AccountEditRevampActivity passed in by its caller.
 */
public interface AccountEditRevampActivityInjector {
    void injectAccountEditRevampActivity(AccountEditRevampActivity activity);
}

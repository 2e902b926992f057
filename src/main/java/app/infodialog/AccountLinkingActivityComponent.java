package app.infodialog;

import id.evdabex.aca.customer.view.ui.AccountLinkingActivity;

/**
 * Fills the dependencies of an AccountLinkingActivity passed in by its caller.
 */
public interface AccountLinkingActivityComponent {
    void injectAccountLinkingActivity(AccountLinkingActivity activity);
}

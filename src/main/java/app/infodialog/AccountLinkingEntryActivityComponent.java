package app.infodialog;

import id.evdabex.aca.customer.view.ui.AccountLinkingEntryActivity;

/**
 * Fills the dependencies of an AccountLinkingEntryActivity passed in by its caller.
 */
public interface AccountLinkingEntryActivityComponent {
    void injectAccountLinkingEntryActivity(AccountLinkingEntryActivity activity);
}

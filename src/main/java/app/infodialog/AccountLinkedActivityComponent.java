package app.infodialog;

import id.evdabex.aca.customer.view.ui.AccountLinkedActivity;

/**
 * Fills the dependencies of an AccountLinkedActivity passed in by its caller.
 */
public interface AccountLinkedActivityComponent {
    void injectAccountLinkedActivity(AccountLinkedActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.DeleteAccountActivity;

/**
 * Fills the dependencies of a DeleteAccountActivity passed in by its caller.
 */
public interface DeleteAccountActivityComponent {
    void inject(DeleteAccountActivity activity);
}

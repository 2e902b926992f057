package infodialog;

import id.evdabex.aca.customer.view.ui.DeleteAccountConfirmationFragment;

/**
 * Fills the dependencies of a DeleteAccountConfirmationFragment passed in by its caller.
 */
public interface DeleteAccountConfirmationFragmentComponent {
    void injectDeleteAccountConfirmationFragment(DeleteAccountConfirmationFragment fragment);
}

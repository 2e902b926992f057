package infodialog;

import id.evdabex.aca.customer.view.ui.DeleteAccountReasonFragment;

/**
 * Fills the dependencies of a DeleteAccountReasonFragment passed in by its caller.
 */
public interface DeleteAccountReasonFragmentComponent {
    void injectDeleteAccountReasonFragment(DeleteAccountReasonFragment fragment);
}

package infodialog;

import id.evdabex.aca.customer.view.ui.SenderAddressBookRevampFragment;

/**
 * Fills the dependencies of a SenderAddressBookRevampFragment passed in by its caller.
 */
public interface SenderAddressBookRevampFragmentComponent {
    void injectSenderAddressBookRevampFragment(SenderAddressBookRevampFragment fragment);
}

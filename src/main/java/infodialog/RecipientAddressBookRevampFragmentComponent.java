package infodialog;

import id.evdabex.aca.customer.view.ui.RecipientAddressBookRevampFragment;

/**
 * Fills the dependencies of a RecipientAddressBookRevampFragment passed in by its caller.
 */
public interface RecipientAddressBookRevampFragmentComponent {
    void injectRecipientAddressBookRevampFragment(RecipientAddressBookRevampFragment fragment);
}

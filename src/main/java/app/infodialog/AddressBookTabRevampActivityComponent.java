package app.infodialog;

import id.evdabex.aca.customer.view.ui.AddressBookTabRevampActivity;

/**
 * Fills the dependencies of a AddressBookTabRevampActivity passed in by its caller.
 */
public interface AddressBookTabRevampActivityComponent {
    void injectAddressBookTabRevampActivity(AddressBookTabRevampActivity activity);
}

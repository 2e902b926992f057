package app.infodialog;

import id.evdabex.aca.customer.view.ui.AddEditAddressBookActivity;

/**
 * Fills the dependencies of a AddEditAddressBookActivity passed in by its caller.
 */
public interface AddEditAddressBookActivityComponent {
    void injectAddEditAddressBookActivity(AddEditAddressBookActivity activity);
}

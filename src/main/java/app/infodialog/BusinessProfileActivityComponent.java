package app.infodialog;

import id.evdabex.aca.customer.view.ui.BusinessProfileActivity;

/**
 * Fills the dependencies of a BusinessProfileActivity passed in by its caller.
 */
public interface BusinessProfileActivityComponent {
    void inject(BusinessProfileActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.ContactUsActivity;

/**
 * Fills the dependencies of a ContactUsActivity passed in by its caller.
 */
public interface ContactUsActivityComponent {
    void inject(ContactUsActivity activity);
}

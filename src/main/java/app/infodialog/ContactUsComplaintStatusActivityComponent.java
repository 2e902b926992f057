package app.infodialog;

import id.evdabex.aca.customer.view.ui.ContactUsComplaintStatusActivity;

/**
 * Fills the dependencies of a ContactUsComplaintStatusActivity passed in by its caller.
 */
public interface ContactUsComplaintStatusActivityComponent {
    void inject(ContactUsComplaintStatusActivity activity);
}

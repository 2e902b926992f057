package app.infodialog;

import id.evdabex.aca.customer.view.ui.ContactUsDetailRevampActivity;

/**
 * Fills the dependencies of a ContactUsDetailRevampActivity passed in by its caller.
 */
public interface ContactUsDetailActivityComponent {
    void inject(ContactUsDetailRevampActivity activity);
}

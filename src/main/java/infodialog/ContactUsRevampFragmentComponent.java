package infodialog;

import id.evdabex.aca.customer.view.ui.ContactUsRevampFragment;

/**
 * Fills the dependencies of a ContactUsRevampFragment passed in by its caller.
 */
public interface ContactUsRevampFragmentComponent {
    void injectContactUsRevampFragment(ContactUsRevampFragment fragment);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.OtpNewActivity;

/**
 * Fills the dependencies of a OtpNewActivity passed in by its caller.
 */
public interface OtpNewActivityComponent {
    void injectOtpNewActivity(OtpNewActivity activity);
}

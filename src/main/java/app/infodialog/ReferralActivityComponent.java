package app.infodialog;

import id.evdabex.aca.customer.view.ui.ReferralActivity;

/**
 * Fills the dependencies of a ReferralActivity passed in by its caller.
 */
public interface ReferralActivityComponent {
    void injectReferralActivity(ReferralActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.LoyaltyActivationStatusActivity;

/**
 * Fills the dependencies of a LoyaltyActivationStatusActivity passed in by its caller.
 */
public interface LoyaltyActivationStatusActivityInjector {
    void injectLoyaltyActivationStatusActivity(LoyaltyActivationStatusActivity activity);
}

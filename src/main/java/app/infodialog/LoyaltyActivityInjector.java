package app.infodialog;

import id.evdabex.aca.customer.view.ui.LoyaltyActivity;

/**
 * Fills the dependencies of a LoyaltyActivity passed in by its caller.
 */
public interface LoyaltyActivityInjector {
    void injectLoyaltyActivity(LoyaltyActivity activity);
}

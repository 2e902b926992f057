package app.infodialog;

import id.evdabex.aca.customer.view.ui.BenefitLoyaltyActivity;

/**
 * Fills the dependencies of a BenefitLoyaltyActivity passed in by its caller.
 */
public interface BenefitLoyaltyActivityComponent {
    void inject(BenefitLoyaltyActivity activity);
}

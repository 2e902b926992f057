package infodialog;

import id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingUnverifiedActivity;

/**
 * Fills the dependencies of a LoyaltyOnBoardingUnverifiedActivity passed in by its caller.
 */
public interface LoyaltyOnBoardingUnverifiedActivityComponent {
    void injectLoyaltyOnBoardingUnverifiedActivity(LoyaltyOnBoardingUnverifiedActivity activity);
}

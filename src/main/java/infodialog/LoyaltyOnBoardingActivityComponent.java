package infodialog;

import id.evdabex.aca.customer.view.ui.LoyaltyOnBoardingActivity;

/**
 * Fills the dependencies of a LoyaltyOnBoardingActivity passed in by its caller.
 */
public interface LoyaltyOnBoardingActivityComponent {
    void injectLoyaltyOnBoardingActivity(LoyaltyOnBoardingActivity activity);
}

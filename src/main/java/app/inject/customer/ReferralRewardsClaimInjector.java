package app.inject.customer;

import id.evdabex.aca.customer.view.ui.ReferralRewardsClaimActivity;

/**
 * Fills the dependencies of a ReferralRewardsClaimActivity passed in by its caller.
 */
public interface ReferralRewardsClaimInjector {
    void inject(ReferralRewardsClaimActivity activity);
}

package infodialog;

import id.evdabex.aca.customer.view.ui.ReferralRewardsFragment;

/**
 * Fills the dependencies of a ReferralRewardsFragment passed in by its caller.
 */
public interface ReferralRewardsFragmentComponent {
    void injectReferralRewardsFragment(ReferralRewardsFragment fragment);
}

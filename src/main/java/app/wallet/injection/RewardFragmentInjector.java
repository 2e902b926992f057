/*
 * Declares one void method that receives a RewardFragment to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.RewardFragment;

public interface RewardFragmentInjector {
    void injectRewardFragment(RewardFragment activity);
}

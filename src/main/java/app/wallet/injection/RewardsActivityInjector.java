/*
 * Declares one void method that receives a RewardsActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.RewardsActivity;

public interface RewardsActivityInjector {

    void injectRewardsActivity(RewardsActivity activity);
}

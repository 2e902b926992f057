/*
 * Declares one void inject method taking a SubscriptionDetailActivity.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionDetailActivity;

public interface SubscriptionDetailActivityInjector {
    void inject(SubscriptionDetailActivity activity);
}

/*
 * Declares one void inject method taking a SubscriptionContainerActivity.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionContainerActivity;

public interface SubscriptionContainerActivityInjector {
    void inject(SubscriptionContainerActivity activity);
}

/*
 * Declares one void inject method taking a SubscriptionActiveListActivity.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionActiveListActivity;

public interface SubscriptionActiveListActivityInjector {
    void inject(SubscriptionActiveListActivity activity);
}

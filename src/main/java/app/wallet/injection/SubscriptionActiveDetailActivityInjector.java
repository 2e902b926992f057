/*
 * Declares one void method that receives a SubscriptionActiveDetailActivity instance for injection
 * into it.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionActiveDetailActivity;

public interface SubscriptionActiveDetailActivityInjector {
    void injectSubscriptionActiveDetailActivity(SubscriptionActiveDetailActivity activity);
}

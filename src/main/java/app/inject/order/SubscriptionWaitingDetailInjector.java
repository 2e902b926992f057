/*
 * Declares one void method that takes a SubscriptionWaitingDetailActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.SubscriptionWaitingDetailActivity;

public interface SubscriptionWaitingDetailInjector {
    void inject(SubscriptionWaitingDetailActivity activity);
}

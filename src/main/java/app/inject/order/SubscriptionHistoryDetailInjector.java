/*
 * Declares one void method that takes a SubscriptionHistoryDetailActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.SubscriptionHistoryDetailActivity;

public interface SubscriptionHistoryDetailInjector {
    void inject(SubscriptionHistoryDetailActivity activity);
}

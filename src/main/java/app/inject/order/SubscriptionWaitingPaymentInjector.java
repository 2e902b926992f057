/*
 * Declares one void method that takes a SubscriptionWaitingPaymentFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.SubscriptionWaitingPaymentFragment;

public interface SubscriptionWaitingPaymentInjector {

    void inject(SubscriptionWaitingPaymentFragment fragment);
}

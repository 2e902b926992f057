/*
 * Declares one void inject method taking a SubscriptionOvoWaitingPaymentActivity instance.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionOvoWaitingPaymentActivity;

public interface SubscriptionOvoWaitingPaymentActivityInjector {
    void inject(SubscriptionOvoWaitingPaymentActivity activity);
}

/*
 * Declares one void inject method taking a SubscriptionConfirmOvoPaymentActivity instance.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionConfirmOvoPaymentActivity;

public interface SubscriptionOvoPaymentActivityInjector {
    void inject(SubscriptionConfirmOvoPaymentActivity activity);
}

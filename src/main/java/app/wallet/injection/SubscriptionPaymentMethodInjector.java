/*
 * Declares one void inject method taking a SubscriptionPaymentMethodActivity.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.SubscriptionPaymentMethodActivity;

public interface SubscriptionPaymentMethodInjector {
    void inject(SubscriptionPaymentMethodActivity activity);
}

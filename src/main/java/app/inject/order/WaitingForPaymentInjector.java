/*
 * Declares one void method that takes a WaitingForPaymentActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.WaitingForPaymentActivity;

public interface WaitingForPaymentInjector {
    void inject(WaitingForPaymentActivity activity);
}

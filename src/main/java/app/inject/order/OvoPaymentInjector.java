/*
 * Declares one void method that takes an OvoPaymentActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.OvoPaymentActivity;

public interface OvoPaymentInjector {
    void inject(OvoPaymentActivity activity);
}

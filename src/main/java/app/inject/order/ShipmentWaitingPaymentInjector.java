/*
 * Declares one void method that takes a ShipmentWaitingPaymentFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.ShipmentWaitingPaymentFragment;

public interface ShipmentWaitingPaymentInjector {

    void inject(ShipmentWaitingPaymentFragment fragment);
}

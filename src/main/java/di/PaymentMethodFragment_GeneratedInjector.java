package di;

import id.evdabex.aca.order.view.ui.createorder.PaymentMethodFragment;

/**
 * Fills the dependencies of a PaymentMethodFragment passed in by its caller.
 */
public interface PaymentMethodFragment_GeneratedInjector {
    void injectPaymentMethodFragment(PaymentMethodFragment fragment);
}

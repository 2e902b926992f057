package di;

import id.evdabex.aca.order.view.ui.createorder.ConfirmOvoPaymentFragment;

/**
 * Fills the dependencies of a ConfirmOvoPaymentFragment passed in by its caller.
 */
public interface ConfirmOvoPaymentFragment_GeneratedInjector {
    void injectConfirmOvoPaymentFragment(ConfirmOvoPaymentFragment fragment);
}

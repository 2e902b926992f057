package di;

import id.evdabex.aca.order.view.ui.selectaddress.SelectAddressFragment;

/**
 * Injection point for SelectAddressFragment's dependencies (written in the manner of the other injectors).
 */
public interface SelectAddressFragment_GeneratedInjector {
    void injectSelectAddressFragment(SelectAddressFragment fragment);
}

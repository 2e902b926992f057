package di;

import id.evdabex.aca.order.view.ui.createorder.NorviNoFragment;

/**
 * Injection point for NorviNoFragment's dependencies (written in the manner of the other injectors).
 */
public interface NorviNoFragmentInjector {
    void inject(NorviNoFragment fragment);
}

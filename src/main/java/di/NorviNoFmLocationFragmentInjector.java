package di;

import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmLocationFragment;

/**
 * Injection point for NorviNoFmLocationFragment's dependencies (written in the manner of the
 * other fragment injectors).
 */
public interface NorviNoFmLocationFragmentInjector {
    void inject(NorviNoFmLocationFragment fragment);
}

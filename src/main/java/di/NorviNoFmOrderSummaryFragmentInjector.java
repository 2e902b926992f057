package di;

import id.evdabex.aca.order.view.ui.smartboxfmorder.NorviNoFmOrderSummaryFragment;

/**
 * Injection point for NorviNoFmOrderSummaryFragment's dependencies (written in the manner of the
 * other fragment injectors).
 */
public interface NorviNoFmOrderSummaryFragmentInjector {
    void inject(NorviNoFmOrderSummaryFragment fragment);
}

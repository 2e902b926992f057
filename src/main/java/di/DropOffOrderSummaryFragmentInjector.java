package di;

import id.evdabex.aca.order.view.ui.createorder.DropOffOrderSummaryFragment;

/**
 * Injection point for DropOffOrderSummaryFragment's dependencies (written in the manner of the
 * other fragment injectors).
 */
public interface DropOffOrderSummaryFragmentInjector {
    void inject(DropOffOrderSummaryFragment fragment);
}

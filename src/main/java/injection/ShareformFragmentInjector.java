package injection;

import id.evdabex.aca.order.view.ui.solrelix.SolrelixFragment;

/**
 * Injection point for SolrelixFragment's dependencies (written in the manner of the other injectors).
 */
public interface ShareformFragmentInjector {
    void inject(SolrelixFragment fragment);
}

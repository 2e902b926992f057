package injection;

import id.evdabex.aca.order.view.ui.solrelix.CreateSolrelixFragment;

/**
 * Injection point for CreateSolrelixFragment's dependencies (written in the manner of the other injectors).
 */
public interface CreateShareformFragmentInjector {
    void inject(CreateSolrelixFragment fragment);
}

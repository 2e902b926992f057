package injection;

import id.evdabex.aca.order.view.ui.solrelix.SolrelixContainerActivity;

/**
 * Injection point for SolrelixContainerActivity's dependencies (written in the manner of the other injectors).
 */
public interface ShareformContainerActivityInjector {
    void inject(SolrelixContainerActivity activity);
}

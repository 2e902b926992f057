package injection;

import id.evdabex.aca.order.view.ui.solrelix.SharingTemplateSolrelixFragment;

/**
 * Injection point for SharingTemplateSolrelixFragment's dependencies (written in the manner of the other injectors).
 */
public interface SharingTemplateShareformFragmentInjector {
    void inject(SharingTemplateSolrelixFragment fragment);
}

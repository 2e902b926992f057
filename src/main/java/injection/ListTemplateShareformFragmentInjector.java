package injection;

import id.evdabex.aca.order.view.ui.solrelix.ListTemplateSolrelixFragment;

/**
 * Injection point for ListTemplateSolrelixFragment's dependencies (written in the manner of the other injectors).
 */
public interface ListTemplateShareformFragmentInjector {
    void inject(ListTemplateSolrelixFragment fragment);
}

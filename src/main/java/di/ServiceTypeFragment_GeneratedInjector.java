package di;

import id.evdabex.aca.order.view.ui.createorder.ServiceTypeFragment;

/**
 * Fills the dependencies of a ServiceTypeFragment passed in by its caller.
 */
public interface ServiceTypeFragment_GeneratedInjector {
    void injectServiceTypeFragment(ServiceTypeFragment fragment);
}

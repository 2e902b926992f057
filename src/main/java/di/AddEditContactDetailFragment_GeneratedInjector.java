package di;

import id.evdabex.aca.order.view.ui.selectaddress.AddEditContactDetailFragment;

/**
 * Injection point for AddEditContactDetailFragment's dependencies (written in the manner of the other injectors).
 */
public interface AddEditContactDetailFragment_GeneratedInjector {
    void injectAddEditContactDetailFragment(AddEditContactDetailFragment fragment);
}

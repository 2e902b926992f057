package di;

import id.evdabex.aca.order.view.ui.selectaddress.SelectMapFragment;

/**
 * Injection point for SelectMapFragment's dependencies (written in the manner of the other injectors).
 */
public interface SelectMapFragment_GeneratedInjector {
    void injectSelectMapFragment(SelectMapFragment fragment);
}

package di;

import id.evdabex.aca.order.view.ui.createorder.SelectLocationViaMapFragment;

/**
 * Injection point for SelectLocationViaMapFragment's dependencies (written in the manner of the other injectors).
 */
public interface SelectLocationViaMapFragment_GeneratedInjector {
    void injectSelectLocationViaMapFragment(SelectLocationViaMapFragment fragment);
}

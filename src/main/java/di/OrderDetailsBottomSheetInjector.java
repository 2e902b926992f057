package di;

import id.evdabex.aca.order.view.ui.createorder.SelectLocationBsdFragment;

/**
 * Injection point for SelectLocationBsdFragment, the create-order location sheet on BaseOrderDetailsBottomSheet (written in
 * the manner of the other injectors).
 */
public interface OrderDetailsBottomSheetInjector {
    void inject(SelectLocationBsdFragment fragment);
}

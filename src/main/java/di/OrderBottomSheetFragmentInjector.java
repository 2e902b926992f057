package di;

import order.ui.sheet.CreateOrderBsdFragment;

/**
 * Injection point for CreateOrderBsdFragment, the order-type sheet on BaseOrderBottomSheetFragment (written in the manner of the other injectors).
 */
public interface OrderBottomSheetFragmentInjector {
    void inject(CreateOrderBsdFragment fragment);
}

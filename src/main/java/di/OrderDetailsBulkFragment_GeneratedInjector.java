package di;

import id.evdabex.aca.order.view.ui.createorder.OrderDetailsBulkFragment;

/**
 * Fills the dependencies of an OrderDetailsBulkFragment passed in by its caller (written in the manner of the other
 * injectors).
 */
public interface OrderDetailsBulkFragment_GeneratedInjector {
    void injectOrderDetailsBulkFragment(OrderDetailsBulkFragment fragment);
}

package di;

import id.evdabex.aca.order.view.ui.createorder.CreateNewOrderActivity;

/**
 * Fills the dependencies of a CreateNewOrderActivity passed in by its caller.
 */
public interface CreateNewOrderActivityInjector {
    void inject(CreateNewOrderActivity activity);
}

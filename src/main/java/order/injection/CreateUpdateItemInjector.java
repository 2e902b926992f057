/*
 * Member-injection contract that fills the dependencies of a CreateUpdateItemFragment.
 */
package order.injection;

import id.evdabex.aca.order.view.ui.myitem.CreateUpdateItemFragment;

public interface CreateUpdateItemInjector {
    void inject(CreateUpdateItemFragment fragment);
}

/*
 * Member-injection contract that fills the dependencies of an ItemListFragment.
 */
package order.injection;

import id.evdabex.aca.order.view.ui.myitem.ItemListFragment;

public interface ItemListInjector {
    void inject(ItemListFragment fragment);
}

/*
 * Member-injection contract that fills the dependencies of a ContainerItemListActivity.
 */
package order.injection;

import id.evdabex.aca.order.view.ui.myitem.ContainerItemListActivity;

public interface ContainerItemListInjector {
    void inject(ContainerItemListActivity activity);
}

/*
 * Static member-injection step that assigns the given OrderItemStore to the fragment's
 * commonNavigation field; it does nothing else.
 */
package order.injection;

import app.deeplink.OrderItemStore;

import id.evdabex.aca.order.view.ui.myitem.ItemListFragment;

public abstract class ItemListInjection {
    public static void setDependency(
        ItemListFragment fragment,
        OrderItemStore navGraphFactory
    ) {
        fragment.commonNavigation = navGraphFactory;
    }
}

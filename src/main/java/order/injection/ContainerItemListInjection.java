/*
 * Static member-injection step that assigns the given OrderItemStore to the activity's
 * navGraphFactory field; it does nothing else.
 */
package order.injection;

import app.deeplink.OrderItemStore;

import id.evdabex.aca.order.view.ui.myitem.ContainerItemListActivity;

public abstract class ContainerItemListInjection {
    public static void setDependency(ContainerItemListActivity activity, OrderItemStore orderItemStore) {
        activity.navGraphFactory = orderItemStore;
    }
}

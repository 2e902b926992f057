/*
 * Static helper that stores the given OrderItemStore in the activity's navigator field, replacing
 * any earlier value.
 */
package app.ui.widget;

import app.deeplink.OrderItemStore;

import id.evdabex.aca.common.utils.ui.NavContainerActivity;

public abstract class NavContainerBinder {
   public static void bindNavigator(NavContainerActivity activity, OrderItemStore navigator) {
      activity.navigator = navigator;
   }
}

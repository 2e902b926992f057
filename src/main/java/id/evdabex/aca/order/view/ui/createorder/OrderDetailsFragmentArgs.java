/*
 * Rebuilds the order details screen's arguments from a navigation Bundle. fromBundle reads the
 * four values, rejects a missing order bundle or order list, and passes them to the private
 * constructor. The getters then return what was read, unchanged.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

/**
 * Navigation arguments of the order details screen, written in the manner of the generated ones:
 * the order bundle and its orders (required), and the pending draft's bundle and orders (may be null).
 */
public class OrderDetailsFragmentArgs implements NavArgs {
    private final OrderBundle orderBundle;
    private final OrderTemporary[] orderList;
    private final OrderBundle draftOrderBundle;
    private final OrderTemporary[] draftOrderList;

    private OrderDetailsFragmentArgs(OrderBundle orderBundle, OrderTemporary[] orderList,
            OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
        this.orderBundle = orderBundle;
        this.orderList = orderList;
        this.draftOrderBundle = draftOrderBundle;
        this.draftOrderList = draftOrderList;
    }

    @NonNull
    public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Unparcelling OrderBundle and OrderTemporary needs the app's class loader; without it
        // getParcelable can fail to find those classes.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        OrderBundle orderBundle = bundle.getParcelable("orderBundle");
        if (orderBundle == null) {
            throw new IllegalArgumentException("Required argument \"orderBundle\" is missing or null.");
        }
        OrderTemporary[] orderList = toOrders(bundle.getParcelableArray("orderList"));
        if (orderList == null) {
            throw new IllegalArgumentException("Required argument \"orderList\" is missing or null.");
        }
        // The draft values are not checked, so an absent key becomes null, as the @Nullable
        // getters allow.
        return new OrderDetailsFragmentArgs(orderBundle, orderList, bundle.getParcelable("draftOrderBundle"),
                toOrders(bundle.getParcelableArray("draftOrderList")));
    }

    // A Parcelable[] cannot be cast to OrderTemporary[]: the elements are copied.
    private static OrderTemporary[] toOrders(Parcelable[] array) {
        // Passing null through lets fromBundle tell a missing key from an empty array. An empty
        // array gives a zero-length OrderTemporary[], which passes the required check.
        if (array == null) return null;
        OrderTemporary[] orders = new OrderTemporary[array.length];
        // An element that is not an OrderTemporary makes System.arraycopy throw
        // ArrayStoreException, so fromBundle fails.
        System.arraycopy(array, 0, orders, 0, array.length);
        return orders;
    }

    @NonNull
    public OrderBundle getOrderBundle() {
        return orderBundle;
    }

    @NonNull
    public OrderTemporary[] getOrderList() {
        // Returns the stored array itself, so a caller that changes its elements changes these
        // arguments too.
        return orderList;
    }

    @Nullable
    public OrderBundle getDraftOrderBundle() {
        return draftOrderBundle;
    }

    @Nullable
    public OrderTemporary[] getDraftOrderList() {
        return draftOrderList;
    }
}

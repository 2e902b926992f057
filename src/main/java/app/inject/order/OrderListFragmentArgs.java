/*
 * Holds two navigation arguments, an OrderTemporary array and a multi-order flag, in a private map
 * keyed by argument name. The constructor is private, so fromBundle is the only way to build an
 * instance; it checks that both keys are present, copies their values out of the Bundle and stores
 * them. The typed getters then cast the values back out of the map, and equals and hashCode
 * compare the stored values.
 */
package app.inject.order;

import android.os.Bundle;
import android.os.Parcelable;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class OrderListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OrderListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static OrderListFragmentArgs fromBundle(Bundle bundle) {
        OrderListFragmentArgs __result = new OrderListFragmentArgs();
        // Sets the loader so the bundle can unparcel OrderTemporary objects, whose class the
        // default loader may not resolve.
        bundle.setClassLoader(OrderListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderList")) {
            OrderTemporary[] orderList;
            Parcelable[] __array = bundle.getParcelableArray("orderList");
            if (__array != null) {
                // The array comes back typed as Parcelable[], which cannot be cast to
                // OrderTemporary[], so it is copied into a typed array of the same length; a
                // length-3 Parcelable[] becomes a length-3 OrderTemporary[], and an element of
                // another type makes arraycopy throw ArrayStoreException.
                orderList = new OrderTemporary[__array.length];
                System.arraycopy(__array, 0, orderList, 0, __array.length);
            } else {
                orderList = null;
            }
            if (orderList == null) {
                throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderList", orderList);
        } else {
            throw new IllegalArgumentException("Required argument \"orderList\" is missing and does not have an android:defaultValue");
        }
        // Both arguments are required, so an absent flag throws rather than being read as false.
        if (bundle.containsKey("isMultiOrder")) {
            boolean isMultiOrder = bundle.getBoolean("isMultiOrder");
            __result.arguments.put("isMultiOrder", isMultiOrder);
        } else {
            throw new IllegalArgumentException("Required argument \"isMultiOrder\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMultiOrder() {
        // Unboxes the stored Boolean, which fromBundle always puts into the map before returning.
        return (boolean)arguments.get("isMultiOrder");
    }

    @SuppressWarnings("unchecked")
    public OrderTemporary[] getOrderList() {
        return (OrderTemporary[]) arguments.get("orderList");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderListFragmentArgs that = (OrderListFragmentArgs) object;
        if (arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
            return false;
        }
        if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
            return false;
        }
        if (arguments.containsKey("isMultiOrder") != that.arguments.containsKey("isMultiOrder")) {
            return false;
        }
        if (getIsMultiOrder() != that.getIsMultiOrder()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the array contents element by element and gives 0 for a null
        // array.
        result = 31 * result + java.util.Arrays.hashCode(getOrderList());
        result = 31 * result + (getIsMultiOrder() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "InsuranceRecommendationBsdFragmentArgs{"
            + "orderList=" + getOrderList()
            + ", isMultiOrder=" + getIsMultiOrder()
            + "}";
    }
}

/*
 * Navigation action from the frozen welcome screen to order details, carrying two order bundles
 * and two order arrays. The static factory builds the action, whose constructor checks its
 * arguments and stores them in a map under fixed keys. getArguments turns that map into a Bundle
 * for navigation, getActionId names the destination action, and the getters read the same map
 * back. equals, hashCode and toString are all built from the four stored values plus the action
 * id.
 */
package id.evdabex.aca.order.view.ui.frozenorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import id.evdabex.aca.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public abstract class FrozenWelcomeFragmentDirections {
  /**
   * Throws IllegalArgumentException if orderBundle, orderList or draftOrderList is null;
   * draftOrderBundle may be null.
   */
  public static ActionFromFrozenWelcomeToOrderDetails actionFrozenWelcomeToOrderDetails(
      OrderBundle orderBundle, OrderTemporary[] orderList,
      OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
    return new ActionFromFrozenWelcomeToOrderDetails(orderBundle, orderList, draftOrderBundle, draftOrderList);
  }

  public static class ActionFromFrozenWelcomeToOrderDetails implements NavDirections {
    /**
     * Raw map keyed by argument name; every constructor run puts all four keys, so the containsKey
     * checks below always pass for instances built here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFromFrozenWelcomeToOrderDetails(OrderBundle orderBundle,
        OrderTemporary[] orderList, OrderBundle draftOrderBundle,
        OrderTemporary[] draftOrderList) {
      if (orderBundle == null) {
        throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderBundle", orderBundle);
      if (orderList == null) {
        throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderList", orderList);
      // Unlike the other three, draftOrderBundle is stored without a null check.
      this.arguments.put("draftOrderBundle", draftOrderBundle);
      if (draftOrderList == null) {
        throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftOrderList", draftOrderList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each bundle value is written as Parcelable if OrderBundle implements Parcelable or the
      // value is null, else as Serializable if it implements that, else
      // UnsupportedOperationException is thrown.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderBundle")) {
        OrderBundle orderBundle = (OrderBundle) arguments.get("orderBundle");
        if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
          __result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
        } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
          __result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
        } else {
          throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("orderList")) {
        OrderTemporary[] orderList = (OrderTemporary[]) arguments.get("orderList");
        // putParcelableArray takes Parcelable[], so OrderTemporary arrays can be passed directly.
        __result.putParcelableArray("orderList", orderList);
      }
      if (arguments.containsKey("draftOrderBundle")) {
        OrderBundle draftOrderBundle = (OrderBundle) arguments.get("draftOrderBundle");
        if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
          __result.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
        } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
          __result.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
        } else {
          throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("draftOrderList")) {
        OrderTemporary[] draftOrderList = (OrderTemporary[]) arguments.get("draftOrderList");
        __result.putParcelableArray("draftOrderList", draftOrderList);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this object triggers.
      return R.id.action_from_frozen_welcome_to_order_details;
    }

    @SuppressWarnings("unchecked")
    public OrderBundle getOrderBundle() {
      return (OrderBundle) arguments.get("orderBundle");
    }

    @SuppressWarnings("unchecked")
    public OrderTemporary[] getOrderList() {
      return (OrderTemporary[]) arguments.get("orderList");
    }

    @SuppressWarnings("unchecked")
    public OrderBundle getDraftOrderBundle() {
      return (OrderBundle) arguments.get("draftOrderBundle");
    }

    @SuppressWarnings("unchecked")
    public OrderTemporary[] getDraftOrderList() {
      return (OrderTemporary[]) arguments.get("draftOrderList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromFrozenWelcomeToOrderDetails that = (ActionFromFrozenWelcomeToOrderDetails) object;
      // Each argument must be present on both sides or absent on both, and its values must match,
      // null counting as equal only to null.
      if (arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
        return false;
      }
      if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
        return false;
      }
      if (arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
        return false;
      }
      if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
        return false;
      }
      if (arguments.containsKey("draftOrderBundle") != that.arguments.containsKey("draftOrderBundle")) {
        return false;
      }
      if (getDraftOrderBundle() != null ? !getDraftOrderBundle().equals(that.getDraftOrderBundle()) : that.getDraftOrderBundle() != null) {
        return false;
      }
      if (arguments.containsKey("draftOrderList") != that.arguments.containsKey("draftOrderList")) {
        return false;
      }
      if (getDraftOrderList() != null ? !getDraftOrderList().equals(that.getDraftOrderList()) : that.getDraftOrderList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Multiplier-31 hash over the four values and the action id; null values add 0, and
      // Arrays.hashCode gives 1 for an empty array and 0 for null. For example, with an
      // orderBundle hash of 2, an empty orderList, a null draftOrderBundle and an empty
      // draftOrderList, the running value goes 1, 33, 1024, 31744, 984065, and the result is
      // 30506015 plus the action id.
      int result = 1;
      result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getOrderList());
      result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getDraftOrderList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The arrays are concatenated as objects, so they print as array references rather than as
      // their elements.
      return "ActionFromFrozenWelcomeToOrderDetails(actionId=" + getActionId() + "){"
          + "orderBundle=" + getOrderBundle()
          + ", orderList=" + getOrderList()
          + ", draftOrderBundle=" + getDraftOrderBundle()
          + ", draftOrderList=" + getDraftOrderList()
          + "}";
    }
  }
}

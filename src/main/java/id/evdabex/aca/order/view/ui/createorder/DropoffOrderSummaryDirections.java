/*
 * Builds the navigation action from the drop-off order summary to order details.
 * toOrderDetailsAction packs two order bundles and two OrderTemporary arrays into an
 * ActionToOrderDetails, which keeps them in a map under their argument names. When the navigation
 * component asks for the arguments, getArguments writes them into a Bundle under the same names.
 * getActionId supplies the resource id of the action. equals, hashCode and toString all cover the
 * four arguments and that id.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import id.evdabex.aca.R;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import java.io.Serializable;
import java.util.HashMap;

public abstract class DropoffOrderSummaryDirections {
  public static ActionToOrderDetails toOrderDetailsAction(OrderBundle orderBundle,
      OrderTemporary[] orderList, OrderBundle draftOrderBundle,
      OrderTemporary[] draftOrderList) {
    // A null orderBundle, orderList or draftOrderList makes the constructor throw
    // IllegalArgumentException, so no action is returned. draftOrderBundle alone may be null.
    return new ActionToOrderDetails(orderBundle, orderList, draftOrderBundle, draftOrderList);
  }

  @SuppressWarnings("unchecked")
  public static class ActionToOrderDetails implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionToOrderDetails(OrderBundle orderBundle, OrderTemporary[] orderList,
        OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
      if (orderBundle == null) {
        throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderBundle", orderBundle);
      if (orderList == null) {
        throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderList", orderList);
      // No null check here: a null draft bundle is stored, and getArguments later writes it as a
      // null Parcelable.
      this.arguments.put("draftOrderBundle", draftOrderBundle);
      if (draftOrderList == null) {
        throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftOrderList", draftOrderList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderBundle")) {
        OrderBundle orderBundle = (OrderBundle) arguments.get("orderBundle");
        // The branch depends on whether the OrderBundle type implements Parcelable or
        // Serializable, not on the value. A null value always takes the Parcelable path. A
        // non-null value of a type that is neither makes getArguments throw
        // UnsupportedOperationException.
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
        // Passed straight to putParcelableArray, which compiles only because OrderTemporary is a
        // Parcelable type; the array is not copied here.
        __result.putParcelableArray("orderList", orderList);
      }
      if (arguments.containsKey("draftOrderBundle")) {
        OrderBundle draftOrderBundle = (OrderBundle) arguments.get("draftOrderBundle");
        // Same type-based choice as for orderBundle; this is the branch a null draftOrderBundle
        // always reaches.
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
      // The same constant for every instance, so the id comparison in equals never separates two
      // ActionToOrderDetails objects.
      return R.id.actionFromDropoffOrderSummaryToOrderDetails;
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
      ActionToOrderDetails that = (ActionToOrderDetails) object;
      // Key presence is compared before values, so a missing key and a key stored with null count
      // as different.
      if (arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
        return false;
      }
      if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
        return false;
      }
      if (arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
        return false;
      }
      // Arrays are compared with equals, which for arrays means the same reference. Two actions
      // holding distinct arrays with equal elements are therefore unequal, although hashCode
      // hashes contents.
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
      // Example: an orderBundle whose hashCode is 0, empty arrays and a null draftOrderBundle step
      // the result through 31, 962, 29822 and 924483. The final value is 28658973 plus the action
      // id, and larger values wrap on int overflow.
      int result = 1;
      result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
      // Arrays.hashCode gives 0 for a null array and 1 for an empty one, which is why an empty
      // array adds 1 in the worked example.
      result = 31 * result + java.util.Arrays.hashCode(getOrderList());
      result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getDraftOrderList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Arrays print with Object's default form, type and identity hash, not their elements.
      return "ActionFromDropoffOrderSummaryToOrderDetails(actionId=" + getActionId() + "){"
          + "orderBundle=" + getOrderBundle()
          + ", orderList=" + getOrderList()
          + ", draftOrderBundle=" + getDraftOrderBundle()
          + ", draftOrderList=" + getDraftOrderList()
          + "}";
    }
  }
}

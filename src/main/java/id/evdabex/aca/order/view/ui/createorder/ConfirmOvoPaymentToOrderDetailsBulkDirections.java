/*
 * Packs three navigation arguments, an array of OrderTemporary, an OrderBundle and an OrderAmount,
 * into a NavDirections action tied to R.id.action_ConfirmOvoPaymentToOrderDetailsBulk. The static
 * create method is the only way in. It calls the private constructor, which rejects any null
 * argument and stores the rest in a map keyed by argument name. Navigation then reads getActionId
 * and getArguments, and getArguments turns each map entry into a Bundle entry. The typed getters,
 * equals, hashCode and toString all read that same map.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.OrderAmount;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public abstract class ConfirmOvoPaymentToOrderDetailsBulkDirections {

    @NonNull
    public static ActionConfirmOvoPaymentToOrderDetailsBulk create(
            OrderTemporary[] orderList,
            @NonNull OrderBundle orderBundle,
            @NonNull OrderAmount orderAmount) {
        return new ActionConfirmOvoPaymentToOrderDetailsBulk(orderList, orderBundle, orderAmount);
    }

    @SuppressWarnings("unused")
    public static class ActionConfirmOvoPaymentToOrderDetailsBulk
            implements NavDirections {
        /**
         * Holds each argument under its own name. The constructor either puts all three keys or
         * throws, so every containsKey test below is true for a built instance. Because the map
         * type is raw, the getters have to cast.
         */
        private final HashMap values = new HashMap();

        private ActionConfirmOvoPaymentToOrderDetailsBulk(
                OrderTemporary[] orderList,
                @NonNull OrderBundle orderBundle,
                @NonNull OrderAmount orderAmount) {
            // Checks run in parameter order, so when several arguments are null the message names
            // orderList.
            if (orderList == null) {
                throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.values.put("orderList", orderList);
            if (orderBundle == null) {
                throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.values.put("orderBundle", orderBundle);
            if (orderAmount == null) {
                throw new IllegalArgumentException("Argument \"orderAmount\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.values.put("orderAmount", orderAmount);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so editing the result changes neither the stored
            // arguments nor later results.
            Bundle __result = new Bundle();
            if (values.containsKey("orderList")) {
                OrderTemporary[] orderList = (OrderTemporary[]) values.get("orderList");
                // putParcelableArray takes Parcelable[], so this line compiles only because
                // OrderTemporary is a Parcelable type.
                __result.putParcelableArray("orderList", orderList);
            }
            if (values.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) values.get("orderBundle");
                // The branch is chosen from the declared class, not the instance. A Parcelable
                // class goes through putParcelable, otherwise a Serializable one goes through
                // putSerializable, and a class that is neither makes every getArguments call throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) ||
                        orderBundle == null) {
                    __result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));

                } else {
                    throw new UnsupportedOperationException(
                            OrderBundle.class.getName() + " must implement Parcelable or " +
                                    "Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("orderAmount")) {
                OrderAmount orderAmount = (OrderAmount) values.get("orderAmount");
                // Same type-driven choice as for orderBundle; the receiver must read the value
                // back with the getter that matches the branch taken.
                if (Parcelable.class.isAssignableFrom(OrderAmount.class) ||
                        orderAmount == null) {
                    __result.putParcelable("orderAmount", Parcelable.class.cast(orderAmount));
                }
                else if (Serializable.class.isAssignableFrom(OrderAmount.class)) {
                     __result.putSerializable(
                             "orderAmount",
                             Serializable.class.cast(orderAmount));
                }
                else {
                    throw new UnsupportedOperationException(
                            OrderAmount.class.getName() + " must implement Parcelable or " +
                                    "Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation graph resolves this id to the destination, and equals compares it
            // too.
            return id.evdabex.aca.R.id.action_ConfirmOvoPaymentToOrderDetailsBulk;
        }

        /**
         * Returns the stored array itself, so element changes made through it show up in later
         * getArguments calls.
         */
        @SuppressWarnings("unchecked")
        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) values.get("orderList");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderBundle getOrderBundle() {
            return (OrderBundle) values.get("orderBundle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderAmount getOrderAmount() {
            return (OrderAmount) values.get("orderAmount");
        }

        @Override
        public boolean equals(Object object) {
            // Checks identity first; the exact getClass match then keeps subclass instances from
            // ever being equal to this one.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConfirmOvoPaymentToOrderDetailsBulk that = (ActionConfirmOvoPaymentToOrderDetailsBulk) object;
            if (values.containsKey("orderList") != that.values.containsKey("orderList")) {
                return false;
            }
            if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
                return false;
            }
            if (values.containsKey("orderBundle") != that.values.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
                return false;
            }
            if (values.containsKey("orderAmount") != that.values.containsKey("orderAmount")) {
                return false;
            }
            if (getOrderAmount() != null ? !getOrderAmount().equals(that.getOrderAmount()) : that.getOrderAmount() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and folds in each field with multiplier 31, and a null field adds 0.
            // With part hashes a, b, c and id d, the result is (((31 + a) * 31 + b) * 31 + c) * 31
            // + d, with int overflow wrapping.
            int result = 1;
            result = 31 * result + Arrays.hashCode(getOrderList());
            result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
            result = 31 * result + (getOrderAmount() != null ? getOrderAmount().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The array is printed through its default Object string, not element by element.
            return "ActionConfirmOvoPaymentToOrderDetailsBulk(actionId=" + getActionId() + "){"
                    + "orderList=" + getOrderList()
                    + ", orderBundle=" + getOrderBundle()
                    + ", orderAmount=" + getOrderAmount()
                    + "}";
        }
    }
}

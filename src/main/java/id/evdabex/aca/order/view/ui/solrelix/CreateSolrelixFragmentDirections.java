/*
 * Builds the navigation requests that leave the create-solrelix screen. Static factories return
 * NavDirections objects that carry an action id plus a HashMap of named arguments, and
 * getArguments copies that map into a Bundle when navigation runs. The default action carries no
 * arguments. ToSolrelixFragment23Action carries two optional booleans set through chained setters.
 * ToSenderRecipientDetailsAction takes eight values up front and rejects a null for any of them
 * except draftOrderBundle. Both argument-carrying actions define equals, hashCode and toString
 * over their arguments and action id.
 */
package id.evdabex.aca.order.view.ui.solrelix;

import android.os.Bundle;
import android.os.Parcelable;

import id.evdabex.aca.R;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions leaving the create-solrelix screen; each one pairs an action id with the
 * argument bundle it sends.
 */
public abstract class CreateSolrelixFragmentDirections {
    /**
     * Uses ActionOnlyNavDirections because this destination takes no arguments, so only
     * R.id.action_toDefault travels with the request.
     */
    public static NavDirections actionToDefault() {
        return new ActionOnlyNavDirections(R.id.action_toDefault);
    }

    /**
     * Passes all eight values straight to the private constructor, which validates them. A null
     * for any parameter except draftOrderBundle therefore throws IllegalArgumentException here,
     * where the action is built, rather than when navigation runs.
     */
    public static ToSenderRecipientDetailsAction actionToSenderRecipientDetails(String senderOrRecipient, int position, String senderDistrictCode, SenderRecipientDetail senderRecipientDetail, OrderBundle orderBundle, OrderTemporary[] orderList, OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
        return new ToSenderRecipientDetailsAction(senderOrRecipient, position, senderDistrictCode, senderRecipientDetail, orderBundle, orderList, draftOrderBundle, draftOrderList);
    }

    /**
     * Returns an action with an empty argument map. Callers chain setIsFirstOrder and
     * setCreateOrder on it, and getArguments sends any flag left unset as false.
     */
    public static ToSolrelixFragment23Action actionToSolrelixFragment23() {
        return new ToSolrelixFragment23Action();
    }

    /**
     * Navigation request for R.id.action_to_solrelix_fragment2_3 that carries two optional boolean
     * flags, isFirstOrder and createOrder.
     */
    public static class ToSolrelixFragment23Action implements NavDirections {
        /**
         * Holds only the flags that were set explicitly. getArguments and equals use the absence
         * of a key to tell an unset flag from one set explicitly.
         */
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            // The navigation library calls this to obtain the destination's arguments. A new
            // Bundle is built on every call, so it reflects any setter called before it.
            Bundle bundle = new Bundle();
            // Both keys are always written: a set flag is unboxed from the map and an unset one
            // becomes false. For example, after setIsFirstOrder(true) alone, the Bundle holds
            // isFirstOrder=true and createOrder=false.
            if (this.arguments.containsKey("isFirstOrder")) {
                bundle.putBoolean("isFirstOrder", ((Boolean) this.arguments.get("isFirstOrder")).booleanValue());
            } else {
                bundle.putBoolean("isFirstOrder", false);
            }
            if (this.arguments.containsKey("createOrder")) {
                bundle.putBoolean("createOrder", ((Boolean) this.arguments.get("createOrder")).booleanValue());
            } else {
                bundle.putBoolean("createOrder", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_solrelix_fragment2_3;
        }

        /**
         * Reads the raw map entry and unboxes it directly, without the false fallback that
         * getArguments applies to a missing key.
         */
        public boolean getCreateOrder() {
            return ((Boolean) this.arguments.get("createOrder")).booleanValue();
        }

        public boolean getIsFirstOrder() {
            return ((Boolean) this.arguments.get("isFirstOrder")).booleanValue();
        }

        /**
         * Stores the flag boxed and returns this, so the setters can be chained after
         * actionToSolrelixFragment23().
         */
        public ToSolrelixFragment23Action setCreateOrder(boolean createOrder) {
            this.arguments.put("createOrder", Boolean.valueOf(createOrder));
            return this;
        }

        public ToSolrelixFragment23Action setIsFirstOrder(boolean isFirstOrder) {
            this.arguments.put("isFirstOrder", Boolean.valueOf(isFirstOrder));
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSolrelixFragment23Action toSolrelixFragment23Action = (ToSolrelixFragment23Action) object;
            // Two actions match only when the action ids agree and, for each flag, the key is
            // present in both or in neither and the values agree.
            if (this.arguments.containsKey("isFirstOrder") != toSolrelixFragment23Action.arguments.containsKey("isFirstOrder") || getIsFirstOrder() != toSolrelixFragment23Action.getIsFirstOrder() || this.arguments.containsKey("createOrder") != toSolrelixFragment23Action.arguments.containsKey("createOrder") || getCreateOrder() != toSolrelixFragment23Action.getCreateOrder() || getActionId() != toSolrelixFragment23Action.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the two flags in as 1 or 0 with the multiplier 31, then adds the action id.
            // Example: isFirstOrder true and createOrder false give ((1 + 31) * 31 + 0) * 31 +
            // actionId = 30752 + actionId.
            return ((((getIsFirstOrder() ? 1 : 0) + 31) * 31) + (getCreateOrder() ? 1 : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCreateSolrelixFragment2ToSolrelixFragment23(actionId=" + getActionId() + "){isFirstOrder=" + getIsFirstOrder() + ", createOrder=" + getCreateOrder() + "}";
        }

        /**
         * Private, so instances come only from actionToSolrelixFragment23(), and each one starts
         * with no flags set.
         */
        private ToSolrelixFragment23Action() {
            this.arguments = new HashMap();
        }
    }

    /**
     * Navigation request for R.id.action_to_sender_recipient_details. Its eight arguments are
     * fixed at construction, and it has getters but no setters.
     */
    public static class ToSenderRecipientDetailsAction implements NavDirections {
        private final HashMap arguments;

        /**
         * Validates and stores the arguments in parameter order. The checks are nested, so the
         * first null parameter reached names the exception: if senderDistrictCode and orderList
         * are both null, the message names senderDistrictCode. Any failure throws, so a
         * constructed action always holds every key.
         */
        private ToSenderRecipientDetailsAction(String senderOrRecipient, int position, String senderDistrictCode, SenderRecipientDetail senderRecipientDetail, OrderBundle orderBundle, OrderTemporary[] orderList, OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
            this.arguments = new HashMap();
            if (senderOrRecipient != null) {
                this.arguments.put("senderOrRecipient", senderOrRecipient);
                // position is an int and cannot be null, so it is stored as soon as
                // senderOrRecipient passes its check.
                this.arguments.put("position", Integer.valueOf(position));
                if (senderDistrictCode != null) {
                    this.arguments.put("senderDistrictCode", senderDistrictCode);
                    if (senderRecipientDetail != null) {
                        this.arguments.put("senderRecipientDetail", senderRecipientDetail);
                        if (orderBundle != null) {
                            this.arguments.put("orderBundle", orderBundle);
                            if (orderList != null) {
                                this.arguments.put("orderList", orderList);
                                // draftOrderBundle is stored without a check, so it is the one
                                // argument whose value may be null. Its key is still present.
                                this.arguments.put("draftOrderBundle", draftOrderBundle);
                                if (draftOrderList != null) {
                                    this.arguments.put("draftOrderList", draftOrderList);
                                } else {
                                    throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"senderRecipientDetail\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"senderDistrictCode\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"senderOrRecipient\" is marked as non-null but was passed a null value.");
            }
        }

        @Override
        public Bundle getArguments() {
            // Copies each present key into a fresh Bundle under the same name, choosing the put
            // method by declared type. The strings and the int go in directly, the two
            // OrderTemporary arrays go in as parcelable arrays, and the bundle and detail objects
            // go through the branches below.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("senderOrRecipient")) {
                bundle.putString("senderOrRecipient", (String) this.arguments.get("senderOrRecipient"));
            }
            if (this.arguments.containsKey("position")) {
                bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
            }
            if (this.arguments.containsKey("senderDistrictCode")) {
                bundle.putString("senderDistrictCode", (String) this.arguments.get("senderDistrictCode"));
            }
            if (this.arguments.containsKey("senderRecipientDetail")) {
                SenderRecipientDetail senderRecipientDetail = (SenderRecipientDetail) this.arguments.get("senderRecipientDetail");
                // Chooses the Bundle method from the SenderRecipientDetail class, not the
                // instance. It uses putParcelable when the class implements Parcelable or the
                // value is null, otherwise putSerializable when the class implements Serializable,
                // and otherwise throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SenderRecipientDetail.class) || senderRecipientDetail == null) {
                    bundle.putParcelable("senderRecipientDetail", Parcelable.class.cast(senderRecipientDetail));
                } else if (Serializable.class.isAssignableFrom(SenderRecipientDetail.class)) {
                    bundle.putSerializable("senderRecipientDetail", Serializable.class.cast(senderRecipientDetail));
                } else {
                    throw new UnsupportedOperationException(SenderRecipientDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // Makes the same choice for orderBundle, decided by whether the OrderBundle class
                // implements Parcelable or Serializable.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    bundle.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    bundle.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("orderList")) {
                // The array goes to putParcelableArray unchanged. That call only compiles because
                // OrderTemporary[] is assignable to Parcelable[], so OrderTemporary implements
                // Parcelable.
                bundle.putParcelableArray("orderList", (OrderTemporary[]) this.arguments.get("orderList"));
            }
            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle orderBundle2 = (OrderBundle) this.arguments.get("draftOrderBundle");
                // The condition is the reverse of the two blocks above but gives the same outcome:
                // a null draftOrderBundle, or a Parcelable OrderBundle class, goes to
                // putParcelable in the else branch.
                if (!Parcelable.class.isAssignableFrom(OrderBundle.class) && orderBundle2 != null) {
                    if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        bundle.putSerializable("draftOrderBundle", Serializable.class.cast(orderBundle2));
                    } else {
                        throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("draftOrderBundle", Parcelable.class.cast(orderBundle2));
                }
            }
            if (this.arguments.containsKey("draftOrderList")) {
                bundle.putParcelableArray("draftOrderList", (OrderTemporary[]) this.arguments.get("draftOrderList"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_sender_recipient_details;
        }

        /**
         * The getters return the references held in the map. The array getters hand back the same
         * array object that the constructor stored.
         */
        public OrderBundle getDraftOrderBundle() {
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        public String getSenderDistrictCode() {
            return (String) this.arguments.get("senderDistrictCode");
        }

        public String getSenderOrRecipient() {
            return (String) this.arguments.get("senderOrRecipient");
        }

        public SenderRecipientDetail getSenderRecipientDetail() {
            return (SenderRecipientDetail) this.arguments.get("senderRecipientDetail");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSenderRecipientDetailsAction toSenderRecipientDetailsAction = (ToSenderRecipientDetailsAction) object;
            // Compares the arguments in constructor order, each by key presence first and then by
            // value, with two nulls counting as equal. The action id is compared last.
            if (this.arguments.containsKey("senderOrRecipient") != toSenderRecipientDetailsAction.arguments.containsKey("senderOrRecipient")) {
                return false;
            }
            if (getSenderOrRecipient() != null) {
                if (!getSenderOrRecipient().equals(toSenderRecipientDetailsAction.getSenderOrRecipient())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getSenderOrRecipient() != null) {
                return false;
            }
            // position is compared as a primitive int, and senderDistrictCode's key presence is
            // checked before its value below.
            if (this.arguments.containsKey("position") != toSenderRecipientDetailsAction.arguments.containsKey("position") || getPosition() != toSenderRecipientDetailsAction.getPosition() || this.arguments.containsKey("senderDistrictCode") != toSenderRecipientDetailsAction.arguments.containsKey("senderDistrictCode")) {
                return false;
            }
            if (getSenderDistrictCode() != null) {
                if (!getSenderDistrictCode().equals(toSenderRecipientDetailsAction.getSenderDistrictCode())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getSenderDistrictCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("senderRecipientDetail") != toSenderRecipientDetailsAction.arguments.containsKey("senderRecipientDetail")) {
                return false;
            }
            if (getSenderRecipientDetail() != null) {
                if (!getSenderRecipientDetail().equals(toSenderRecipientDetailsAction.getSenderRecipientDetail())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getSenderRecipientDetail() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderBundle") != toSenderRecipientDetailsAction.arguments.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null) {
                if (!getOrderBundle().equals(toSenderRecipientDetailsAction.getOrderBundle())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderList") != toSenderRecipientDetailsAction.arguments.containsKey("orderList")) {
                return false;
            }
            if (getOrderList() != null) {
                if (!getOrderList().equals(toSenderRecipientDetailsAction.getOrderList())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getOrderList() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderBundle") != toSenderRecipientDetailsAction.arguments.containsKey("draftOrderBundle")) {
                return false;
            }
            if (getDraftOrderBundle() != null) {
                if (!getDraftOrderBundle().equals(toSenderRecipientDetailsAction.getDraftOrderBundle())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getDraftOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderList") != toSenderRecipientDetailsAction.arguments.containsKey("draftOrderList")) {
                return false;
            }
            if (getDraftOrderList() != null) {
                if (!getDraftOrderList().equals(toSenderRecipientDetailsAction.getDraftOrderList())) {
                    return false;
                }
            } else if (toSenderRecipientDetailsAction.getDraftOrderList() != null) {
                return false;
            }
            if (getActionId() != toSenderRecipientDetailsAction.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines every argument with the multiplier 31 in constructor order. It uses 0 for a
            // null object, Arrays.hashCode for the two arrays and adds the action id last. Int
            // arithmetic wraps on overflow, which only changes the resulting hash value.
            return (((((((((getSenderOrRecipient() != null ? getSenderOrRecipient().hashCode() : 0) + 31) * 31 + getPosition()) * 31
                    + (getSenderDistrictCode() != null ? getSenderDistrictCode().hashCode() : 0)) * 31
                    + (getSenderRecipientDetail() != null ? getSenderRecipientDetail().hashCode() : 0)) * 31
                    + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0)) * 31 + Arrays.hashCode(getOrderList())) * 31
                    + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0)) * 31 + Arrays.hashCode(getDraftOrderList())) * 31
                    + getActionId();
        }

        @Override
        public String toString() {
            // The arrays are concatenated with Object.toString, so the text shows their type and
            // identity hash rather than their elements.
            return "ActionCreateSolrelixFragment2ToSenderRecipientDetailsFragment2(actionId=" + getActionId() + "){senderOrRecipient=" + getSenderOrRecipient() + ", position=" + getPosition() + ", senderDistrictCode=" + getSenderDistrictCode() + ", senderRecipientDetail=" + getSenderRecipientDetail() + ", orderBundle=" + getOrderBundle() + ", orderList=" + getOrderList() + ", draftOrderBundle=" + getDraftOrderBundle() + ", draftOrderList=" + getDraftOrderList() + "}";
        }
    }
}

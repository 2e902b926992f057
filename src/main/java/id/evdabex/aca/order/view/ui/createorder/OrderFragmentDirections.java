/*
 * Builds the navigation requests that carry order data away from the order screen to five
 * destinations. A static factory hands its values to a private constructor of a nested
 * NavDirections class. That constructor rejects nulls in required arguments with
 * IllegalArgumentException and stores the values by argument name. When the action is used,
 * typically by passing it to a NavController, getActionId() supplies the target action and
 * getArguments() copies the stored values into a new Bundle, choosing Parcelable or Serializable
 * storage for single objects. Equality and hashing combine every stored value with the action id.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import id.evdabex.aca.R;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * These are navigation actions from the order screen. Each nested action stores its arguments in a
 * map and exposes them as a Bundle through getArguments() and as an action id through getActionId(). The static
 * factories are the only way to build them, because every constructor is private.
 */
public abstract class OrderFragmentDirections {
    /**
     * Does no checking of its own; validation happens in the constructor, so a null bundle makes
     * this call throw IllegalArgumentException before any action exists.
     */
    public static OrderFragmentDirections.DropoffOrderSummaryAction dropoffOrderSummary(
            OrderBundle orderBundle, OrderTemporary[] orderList) {
        return new OrderFragmentDirections.DropoffOrderSummaryAction(orderBundle, orderList);
    }

    /**
     * Of the four values only draftOrderBundle may be null. The constructor tests orderBundle,
     * then orderList, then draftOrderList, so when several are null the exception message names
     * the first of these.
     */
    public static OrderFragmentDirections.FrozenWelcomeAction frozenWelcome(
            OrderBundle orderBundle, OrderTemporary[] orderList,
            OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
        return new OrderFragmentDirections.FrozenWelcomeAction(orderBundle, orderList,
                draftOrderBundle, draftOrderList);
    }

    /**
     * Takes the same four values under the same null rules as frozenWelcome(). Actions built from
     * identical arguments by these two factories are still never equal, because equals() first
     * requires the same concrete class.
     */
    public static OrderFragmentDirections.OrderDetailsAction orderDetails(
            OrderBundle orderBundle, OrderTemporary[] orderList,
            OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
        return new OrderFragmentDirections.OrderDetailsAction(orderBundle, orderList,
                draftOrderBundle, draftOrderList);
    }

    /**
     * Same argument rules as orderDetails(); the resulting action differs from the other
     * four-argument actions only by its class, its action id and its toString() label.
     */
    public static OrderFragmentDirections.NorviNoLocationAction norviNoLocation(
            OrderBundle orderBundle, OrderTemporary[] orderList,
            OrderBundle draftOrderBundle, OrderTemporary[] draftOrderList) {
        return new OrderFragmentDirections.NorviNoLocationAction(orderBundle, orderList,
                draftOrderBundle, draftOrderList);
    }

    /**
     * The single order must be non-null; only NorviNoOrderSummaryAction takes one order instead
     * of bundles and lists.
     */
    public static OrderFragmentDirections.NorviNoOrderSummaryAction norviNoOrderSummary(
            OrderTemporary order) {
        // The null check on order happens inside the constructor, not in this factory.
        return new OrderFragmentDirections.NorviNoOrderSummaryAction(order);
    }

    /**
     * Carries only two arguments. Unlike the four-argument actions, here the list may be null, and
     * there is no draft pair.
     */
    public static class DropoffOrderSummaryAction implements NavDirections {
        /**
         * Raw-typed map from argument name to value. It is filled only in the constructor and
         * never handed out, so its key set is fixed once the action exists, and each getter casts
         * its value back to the declared type.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The order bundle is required, but the order list is stored without a null check. The key
         * is then always present, so getArguments() always writes "orderList", even when its value is null.
         */
        private DropoffOrderSummaryAction(OrderBundle orderBundle,
                                          OrderTemporary[] orderList) {
            // The bundle is checked before anything is stored. A thrown exception discards the
            // half-built object, so no caller ever holds an action that lacks this key.
            if (orderBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            } else {
                // These key strings must match the argument names the destination reads. The same
                // literals are repeated in getArguments(), the getters and equals, so a rename has to touch
                // every one of them.
                this.arguments.put("orderBundle", orderBundle);
                this.arguments.put("orderList", orderList);
            }
        }

        @Override
        public Bundle getArguments() {
            // Each call builds a new Bundle from the map and caches nothing, so a change made to a
            // stored array through a getter shows up in the next result.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // The test looks at the declared class OrderBundle, not the runtime object, so the
                // same branch is taken on every call for non-null values. A null value takes the
                // Parcelable path because Class.cast(null) returns null, and putParcelable then
                // records a null entry.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else {
                    // Reached only for a non-null bundle when OrderBundle is not Parcelable. If it
                    // is not Serializable either, the UnsupportedOperationException surfaces when
                    // getArguments() is called, not when the action is built.
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                }
            }

            if (this.arguments.containsKey("orderList")) {
                // putParcelableArray takes a Parcelable[], and an OrderTemporary[] is only
                // accepted there if OrderTemporary is Parcelable, so arrays need no Serializable
                // fallback. A null list is written under the key as a null entry.
                result.putParcelableArray("orderList", (OrderTemporary[]) this.arguments.get("orderList"));
            }

            return result;
        }

        @Override
        public int getActionId() {
            // The id comes from the generated R class. A NavController looks it up among the
            // actions reachable from its current destination and throws if it finds none.
            return R.id.actionFromOrderHandlerToDropoffOrderSummary;
        }

        /**
         * Returns the stored reference as is. The result is never null, because the constructor
         * refuses a null bundle.
         */
        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        /**
         * May return null, because the list is stored unchecked. The array returned is the one
         * held in the map, so writing into it also changes what later getArguments() calls place
         * in the Bundle.
         */
        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        @Override
        public boolean equals(Object object) {
            // The checks run in order: identity, then same concrete class, then each argument in
            // storage order, then the action id. The method returns at the first difference found.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderFragmentDirections.DropoffOrderSummaryAction that =
                        (OrderFragmentDirections.DropoffOrderSummaryAction) object;
                // Every constructed action holds both keys, so these presence checks always agree,
                // and the result rests on the value comparisons that follow.
                if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey(
                        "orderBundle")) {
                    return false;
                } else {
                    // Delegates to OrderBundle.equals, so what counts as the same bundle is
                    // decided by that class. Two null bundles count as equal.
                    if (this.getOrderBundle() != null ?
                            !this.getOrderBundle().equals(that.getOrderBundle()) :
                            that.getOrderBundle() != null) {
                        return false;
                    } else if (this.arguments.containsKey("orderList") != that.arguments.containsKey(
                            "orderList")) {
                        return false;
                    } else if (this.getOrderList() != null ?
                            !this.getOrderList().equals(that.getOrderList()) :
                            that.getOrderList() != null) {
                        // Reached when the two lists are different array objects. Arrays do not
                        // override equals, so the test above compares references, and two actions
                        // built from separate arrays with equal contents are unequal.
                        return false;
                    } else {
                        // Each class returns one fixed id, so once the classes match this
                        // comparison is always true.
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a null bundle and a null list the result is 1 → 31 → 961 → 29791 + getActionId(), because
            // Arrays.hashCode(null) is 0. Two such actions therefore differ only by their action
            // id.
            result = 31 * result + (this.getOrderBundle() != null ?
                    this.getOrderBundle().hashCode() :
                    0);
            // Arrays.hashCode hashes the elements, and equal actions share the same array
            // instance, so they always get equal hashes. Actions holding separate arrays with
            // equal contents can share a hash while still being unequal.
            result = 31 * result + Arrays.hashCode(this.getOrderList());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Arrays are turned into text through Object.toString, so the list appears as its type
            // name and identity hash, not its elements. The label uses the action name rather than
            // the Java class name.
            return "ActionFromOrderHandlerToDropoffOrderSummary(actionId=" + this.getActionId() + "){orderBundle=" + this.getOrderBundle() + ", orderList=" + this.getOrderList() + "}";
        }
    }

    /**
     * Carries two bundle-and-list pairs, the second under draft key names. Only draftOrderBundle
     * may be null.
     */
    public static class FrozenWelcomeAction implements NavDirections {
        /**
         * All four keys are put by the constructor and nothing removes them, so containsKey is
         * true for each key of any instance.
         */
        private final HashMap arguments = new HashMap();

        private FrozenWelcomeAction(OrderBundle orderBundle,
                                    OrderTemporary[] orderList,
                                    OrderBundle draftOrderBundle,
                                    OrderTemporary[] draftOrderList) {
            // Each value is stored right after its own check. A failure partway leaves the map
            // partly filled, but the exception means the object is never returned to the caller.
            if (orderBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderBundle", orderBundle);
                // Checked only after orderBundle has passed and been stored, so a call with both
                // values null reports orderBundle.
                if (orderList == null) {
                    throw new IllegalArgumentException(
                            "Argument \"orderList\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("orderList", orderList);
                    // The draft order bundle may be null and is still stored under its key. This
                    // keeps the key present, so getArguments() writes an explicit null entry instead of
                    // omitting it.
                    this.arguments.put("draftOrderBundle", draftOrderBundle);
                    // The last check, made after the nullable draft bundle has already gone into
                    // the map.
                    if (draftOrderList == null) {
                        throw new IllegalArgumentException(
                                "Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("draftOrderList", draftOrderList);
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            // The four entries are written in storage order, one put per key, so the resulting
            // Bundle always holds exactly these four keys.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // For example, if OrderBundle implements Parcelable, both orderBundle and
                // draftOrderBundle go through putParcelable. If it implements only Serializable, a
                // non-null value goes through putSerializable, while a null draft bundle still
                // goes through putParcelable.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                }
            }

            if (this.arguments.containsKey("orderList")) {
                result.putParcelableArray("orderList", (OrderTemporary[]) this.arguments.get("orderList"));
            }

            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle draftOrderBundle = (OrderBundle) this.arguments.get("draftOrderBundle");
                // The null draft bundle the constructor allows lands in this branch and is written
                // as a null entry, whatever OrderBundle implements.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
                    result.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
                }
            }

            // Never null at this point, because the constructor rejects a null draft list. It
            // travels as a Parcelable array under its own key, apart from orderList.
            if (this.arguments.containsKey("draftOrderList")) {
                result.putParcelableArray("draftOrderList", (OrderTemporary[]) this.arguments.get("draftOrderList"));
            }

            return result;
        }

        @Override
        public int getActionId() {
            // A NavController resolves this id against the current destination's actions. The id
            // must stay distinct from those of the sibling actions for navigate() to reach the
            // intended screen.
            return R.id.actionFromOrderHandlerToFrozenWelcome;
        }

        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        /**
         * The only getter of this class that can return null. The constructor guarantees the other
         * three values.
         */
        public OrderBundle getDraftOrderBundle() {
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        @Override
        public boolean equals(Object object) {
            // Compares the four values in the same order they are stored, stopping at the first
            // difference. Bundles are compared with OrderBundle.equals, arrays by reference.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderFragmentDirections.FrozenWelcomeAction that =
                        (OrderFragmentDirections.FrozenWelcomeAction) object;
                if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey(
                        "orderBundle")) {
                    return false;
                } else {
                    if (this.getOrderBundle() != null ?
                            !this.getOrderBundle().equals(that.getOrderBundle()) :
                            that.getOrderBundle() != null) {
                        return false;
                    } else if (this.arguments.containsKey("orderList") != that.arguments.containsKey(
                            "orderList")) {
                        return false;
                    } else if (this.getOrderList() != null ?
                            !this.getOrderList().equals(that.getOrderList()) :
                            that.getOrderList() != null) {
                        return false;
                    } else if (this.arguments.containsKey("draftOrderBundle")
                            != that.arguments.containsKey("draftOrderBundle")) {
                        return false;
                    } else if (this.getDraftOrderBundle() != null ?
                            !this.getDraftOrderBundle().equals(that.getDraftOrderBundle()) :
                            that.getDraftOrderBundle() != null) {
                        // Reached when exactly one draft bundle is null, or when
                        // OrderBundle.equals reports a difference. Two null draft bundles count as
                        // equal.
                        return false;
                    } else if (this.arguments.containsKey("draftOrderList")
                            != that.arguments.containsKey("draftOrderList")) {
                        return false;
                    } else if (this.getDraftOrderList() != null ?
                            !this.getDraftOrderList().equals(that.getDraftOrderList()) :
                            that.getDraftOrderList() != null) {
                        // Arrays are compared by reference here too, so an action rebuilt from a
                        // copied draft list does not equal the first one, even with identical
                        // elements.
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds five terms as ((((31 + hB) * 31 + hL) * 31 + hD) * 31 + hDL) * 31 + id, with
            // int overflow wrapping silently. A null draft bundle gives hD = 0, and each list term
            // is Arrays.hashCode over its elements.
            int result = 1;
            result = 31 * result + (this.getOrderBundle() != null ?
                    this.getOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getOrderList());
            result = 31 * result + (this.getDraftOrderBundle() != null ?
                    this.getDraftOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getDraftOrderList());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // A null draft bundle prints as the text null, because string concatenation converts a
            // null reference that way. Both arrays print as type name and identity hash.
            return "ActionFromOrderHandlerToFrozenWelcome(actionId=" + this.getActionId() + "){orderBundle=" + this.getOrderBundle() + ", orderList=" + this.getOrderList() + ", draftOrderBundle=" + this.getDraftOrderBundle() + ", draftOrderList=" + this.getDraftOrderList() + "}";
        }
    }

    /**
     * Takes the same four arguments, under the same null rules, as FrozenWelcomeAction. Only the
     * action id and the toString() label differ, and equals() keeps the two apart by class.
     */
    public static class OrderDetailsAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OrderDetailsAction(OrderBundle orderBundle,
                                   OrderTemporary[] orderList,
                                   OrderBundle draftOrderBundle,
                                   OrderTemporary[] draftOrderList) {
            // The required arguments orderBundle, orderList and draftOrderList each throw
            // IllegalArgumentException on null, with the argument name quoted in the message.
            if (orderBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderBundle", orderBundle);
                if (orderList == null) {
                    throw new IllegalArgumentException(
                            "Argument \"orderList\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("orderList", orderList);
                    // Stored before draftOrderList is checked and with no test of its own. A null
                    // here becomes a present key with a null value, which is why getArguments()
                    // emits it.
                    this.arguments.put("draftOrderBundle", draftOrderBundle);
                    if (draftOrderList == null) {
                        throw new IllegalArgumentException(
                                "Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("draftOrderList", draftOrderList);
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Copies only keys present in the map. All four are always present, so the Bundle
            // always gets four entries, of which only draftOrderBundle can be null.
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // The branch depends on OrderBundle's declared type, not on the subclass of the
                // object stored. A null value always takes the first branch, whatever that type
                // is.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                }
            }

            if (this.arguments.containsKey("orderList")) {
                result.putParcelableArray("orderList", (OrderTemporary[]) this.arguments.get("orderList"));
            }

            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle draftOrderBundle = (OrderBundle) this.arguments.get("draftOrderBundle");
                // Same declared-type test as for orderBundle, applied to the nullable draft
                // bundle. A null draft goes through putParcelable and is stored as a null entry.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
                    result.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
                }
            }

            if (this.arguments.containsKey("draftOrderList")) {
                // Both list entries go in as Parcelable arrays. The array objects are the ones
                // held in the map, not copies made here.
                result.putParcelableArray("draftOrderList", (OrderTemporary[]) this.arguments.get("draftOrderList"));
            }

            return result;
        }

        @Override
        public int getActionId() {
            // Names the action leading to the order-details destination. The toString() label
            // repeats this action name.
            return R.id.actionFromOrderHandlerToOrderDetailsFragment;
        }

        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        /**
         * May return null. The other three getters of this class return values the constructor has
         * already checked.
         */
        public OrderBundle getDraftOrderBundle() {
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        @Override
        public boolean equals(Object object) {
            // A self-comparison returns true immediately, and any object of another class,
            // including the other four-argument actions, returns false before any argument is
            // looked at.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderFragmentDirections.OrderDetailsAction that =
                        (OrderFragmentDirections.OrderDetailsAction) object;
                if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey(
                        "orderBundle")) {
                    return false;
                } else {
                    if (this.getOrderBundle() != null ?
                            !this.getOrderBundle().equals(that.getOrderBundle()) :
                            that.getOrderBundle() != null) {
                        return false;
                    } else if (this.arguments.containsKey("orderList") != that.arguments.containsKey(
                            "orderList")) {
                        return false;
                    } else if (this.getOrderList() != null ?
                            !this.getOrderList().equals(that.getOrderList()) :
                            that.getOrderList() != null) {
                        return false;
                    } else if (this.arguments.containsKey("draftOrderBundle")
                            != that.arguments.containsKey("draftOrderBundle")) {
                        return false;
                    } else if (this.getDraftOrderBundle() != null ?
                            !this.getDraftOrderBundle().equals(that.getDraftOrderBundle()) :
                            that.getDraftOrderBundle() != null) {
                        // Reached when one draft bundle is null and the other is not, or when
                        // OrderBundle.equals says they differ.
                        return false;
                    } else if (this.arguments.containsKey("draftOrderList")
                            != that.arguments.containsKey("draftOrderList")) {
                        return false;
                    } else if (this.getDraftOrderList() != null ?
                            !this.getDraftOrderList().equals(that.getDraftOrderList()) :
                            that.getDraftOrderList() != null) {
                        // A reference comparison: rebuilding the action from a cloned draft list
                        // yields an unequal action.
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Worked case: empty orderList and draftOrderList hash to 1 each under
            // Arrays.hashCode, and a null draft bundle adds 0. The steps give 31 + hB, then 962 +
            // 31hB, then 29822 + 961hB, then 924483 + 29791hB, and finally 28658973 + 923521hB +
            // id.
            int result = 1;
            result = 31 * result + (this.getOrderBundle() != null ?
                    this.getOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getOrderList());
            result = 31 * result + (this.getDraftOrderBundle() != null ?
                    this.getDraftOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getDraftOrderList());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Array arguments print as type and identity hash, so two actions with equal-content
            // lists usually print differently.
            return "ActionFromOrderHandlerToOrderDetailsFragment(actionId=" + this.getActionId() + "){orderBundle=" + this.getOrderBundle() + ", orderList=" + this.getOrderList() + ", draftOrderBundle=" + this.getDraftOrderBundle() + ", draftOrderList=" + this.getDraftOrderList() + "}";
        }
    }

    /**
     * Same argument layout and null rules as OrderDetailsAction; only the action id and the
     * toString() label set it apart.
     */
    public static class NorviNoLocationAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NorviNoLocationAction(OrderBundle orderBundle,
                                       OrderTemporary[] orderList,
                                       OrderBundle draftOrderBundle,
                                       OrderTemporary[] draftOrderList) {
            // The first of three required checks. Each throws IllegalArgumentException before the
            // later arguments are examined.
            if (orderBundle == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderBundle", orderBundle);
                if (orderList == null) {
                    throw new IllegalArgumentException(
                            "Argument \"orderList\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("orderList", orderList);
                    // The draft bundle is stored without a test, so a null draft bundle still
                    // creates the key, and getArguments() writes it out as a null entry.
                    this.arguments.put("draftOrderBundle", draftOrderBundle);
                    // Checked last. By this point the other three values are already in the map,
                    // but an exception here still means no action is returned.
                    if (draftOrderList == null) {
                        throw new IllegalArgumentException(
                                "Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("draftOrderList", draftOrderList);
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            // Every key was put by the constructor, so each containsKey test below succeeds, and
            // the Bundle carries all four names.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    result.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                }
            }

            if (this.arguments.containsKey("orderList")) {
                result.putParcelableArray("orderList", (OrderTemporary[]) this.arguments.get("orderList"));
            }

            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle draftOrderBundle = (OrderBundle) this.arguments.get("draftOrderBundle");
                // When OrderBundle is Serializable but not Parcelable, a non-null draft bundle
                // goes to putSerializable, while a null one still goes to putParcelable.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
                    result.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderBundle.class)) {
                        throw new UnsupportedOperationException(
                                OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
                }
            }

            if (this.arguments.containsKey("draftOrderList")) {
                // A non-null array goes in as a Parcelable array under the draft list key,
                // alongside the order list.
                result.putParcelableArray("draftOrderList", (OrderTemporary[]) this.arguments.get("draftOrderList"));
            }

            return result;
        }

        @Override
        public int getActionId() {
            // The action id here is specific to this class. equals() compares it after the
            // arguments, but matching classes already imply matching ids.
            return R.id.actionFromOrderHandlerToNorviNoFmLocation;
        }

        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        public OrderTemporary[] getOrderList() {
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        /**
         * Returns null when the factory was given a null draft bundle. No default value is
         * substituted.
         */
        public OrderBundle getDraftOrderBundle() {
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        @Override
        public boolean equals(Object object) {
            // Short-circuits on identity. After that, only another object of this exact class can
            // compare equal.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderFragmentDirections.NorviNoLocationAction that =
                        (OrderFragmentDirections.NorviNoLocationAction) object;
                if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey(
                        "orderBundle")) {
                    return false;
                } else {
                    if (this.getOrderBundle() != null ?
                            !this.getOrderBundle().equals(that.getOrderBundle()) :
                            that.getOrderBundle() != null) {
                        return false;
                    } else if (this.arguments.containsKey("orderList") != that.arguments.containsKey(
                            "orderList")) {
                        return false;
                    } else if (this.getOrderList() != null ?
                            !this.getOrderList().equals(that.getOrderList()) :
                            that.getOrderList() != null) {
                        return false;
                    } else if (this.arguments.containsKey("draftOrderBundle")
                            != that.arguments.containsKey("draftOrderBundle")) {
                        return false;
                    } else if (this.getDraftOrderBundle() != null ?
                            !this.getDraftOrderBundle().equals(that.getDraftOrderBundle()) :
                            that.getDraftOrderBundle() != null) {
                        return false;
                    } else if (this.arguments.containsKey("draftOrderList")
                            != that.arguments.containsKey("draftOrderList")) {
                        return false;
                    } else if (this.getDraftOrderList() != null ?
                            !this.getDraftOrderList().equals(that.getDraftOrderList()) :
                            that.getDraftOrderList() != null) {
                        // The draft lists must be the very same array object; equal elements in
                        // separate arrays are not enough.
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The position of a term sets its weight: orderList is multiplied by 31^3 = 29791 and
            // draftOrderList by 31. Swapping two lists with hashes a and b therefore changes the
            // hash by (a - b) * 29760, so swapped actions usually hash differently.
            int result = 1;
            result = 31 * result + (this.getOrderBundle() != null ?
                    this.getOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getOrderList());
            result = 31 * result + (this.getDraftOrderBundle() != null ?
                    this.getDraftOrderBundle().hashCode() :
                    0);
            result = 31 * result + Arrays.hashCode(this.getDraftOrderList());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // A null draft bundle appears as the word null; the two arrays show type and identity
            // hash, not their elements.
            return "ActionFromOrderHandlerToNorviNoFmLocation(actionId=" + this.getActionId() + "){orderBundle=" + this.getOrderBundle() + ", orderList=" + this.getOrderList() + ", draftOrderBundle=" + this.getDraftOrderBundle() + ", draftOrderList=" + this.getDraftOrderList() + "}";
        }
    }

    /**
     * Carries one required order under the key order; there are no bundle, list or draft
     * arguments.
     */
    public static class NorviNoOrderSummaryAction implements NavDirections {
        /**
         * Holds at most the single order entry, put once in the constructor.
         */
        private final HashMap arguments = new HashMap();

        private NorviNoOrderSummaryAction(OrderTemporary order) {
            // The only check. Once it passes, the map holds the order, and getOrder() can never
            // return null.
            if (order == null) {
                throw new IllegalArgumentException(
                        "Argument \"order\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("order", order);
            }
        }

        @Override
        public Bundle getArguments() {
            // Produces a Bundle with exactly one entry, order, because the constructor always
            // stores that key.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("order")) {
                OrderTemporary order = (OrderTemporary) this.arguments.get("order");
                // The rule here matches the bundle arguments but tests OrderTemporary. If
                // OrderTemporary is neither Parcelable nor Serializable, getArguments() throws for any
                // non-null order.
                if (Parcelable.class.isAssignableFrom(OrderTemporary.class) || order == null) {
                    result.putParcelable("order", Parcelable.class.cast(order));
                } else {
                    if (!Serializable.class.isAssignableFrom(OrderTemporary.class)) {
                        throw new UnsupportedOperationException(
                                OrderTemporary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("order", Serializable.class.cast(order));
                }
            }

            return result;
        }

        @Override
        public int getActionId() {
            // This id, and not the argument, decides which screen a NavController opens.
            return R.id.actionFromOrderHandlerToNorviNoFmOrderSummary;
        }

        /**
         * Never null for a constructed action; the value is the same object the factory received.
         */
        public OrderTemporary getOrder() {
            return (OrderTemporary) this.arguments.get("order");
        }

        @Override
        public boolean equals(Object object) {
            // Compares the order with OrderTemporary.equals, not by reference as the array
            // arguments elsewhere are, so equality follows that class's own definition.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OrderFragmentDirections.NorviNoOrderSummaryAction that =
                        (OrderFragmentDirections.NorviNoOrderSummaryAction) object;
                if (this.arguments.containsKey("order") != that.arguments.containsKey("order")) {
                    return false;
                } else if (this.getOrder() != null ?
                        !this.getOrder().equals(that.getOrder()) :
                        that.getOrder() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // This yields 31 * (31 + orderHash) + getActionId(); for example, with an order hash of 0 it is
            // 961 + getActionId().
            result = 31 * result + (this.getOrder() != null ? this.getOrder().hashCode() : 0);
            // The action id is folded in last with weight 1, so for a fixed order, two different
            // ids give hashes that differ by exactly the difference of the ids.
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The order is converted with its own toString(), so the text depends on how
            // OrderTemporary renders itself.
            return "ActionFromOrderHandlerToNorviNoFmOrderSummary(actionId=" + this.getActionId() + "){order=" + this.getOrder() + "}";
        }
    }
}

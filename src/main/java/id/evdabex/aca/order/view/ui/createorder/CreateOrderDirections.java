/*
 * Packages the arguments for four navigation actions, each in its own NavDirections class. Each
 * static factory passes its values unchanged to the private constructor of the matching class. The
 * constructor rejects nulls where the parameter is marked non-null and stores every value under a
 * fixed string key in a raw HashMap. A NavController reads getActionId and getArguments from the
 * returned object, and getArguments turns the map into a new Bundle under the same keys. The typed
 * getters, equals, hashCode and toString all read that one map, so a key string renamed in one
 * method must be renamed in every method of that class.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import id.evdabex.aca.R;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * This class is abstract and holds only static factories and nested classes, so it is never
 * instantiated. Because every nested constructor is private, these factories are the only way to
 * build a direction object.
 */
public abstract class CreateOrderDirections {

    /**
     * Passes all eight values through in the same order. A null String or a null orderBundle makes
     * the constructor throw IllegalArgumentException from inside this call. position is a
     * primitive, so it has no null case, and any int value, negative or zero included, is accepted
     * as is.
     */
    public static ActionToSelectLocationViaMap toSelectLocationViaMap(@NonNull String senderOrRecipient, @NonNull String latitudeLongitude, @NonNull String addressLabel, @NonNull String addressDetail, int position, @NonNull String lastDistrictCodeInputted, @NonNull String senderDistrictCode, @NonNull OrderBundle orderBundle) {
        return new ActionToSelectLocationViaMap(senderOrRecipient, latitudeLongitude, addressLabel, addressDetail, position, lastDistrictCodeInputted, senderDistrictCode, orderBundle);
    }

    /**
     * Takes the same kinds of values as the map factory but fewer of them, with currentLocation in
     * place of the coordinates and address strings. Each reference argument must be non-null or
     * the constructor throws IllegalArgumentException.
     */
    public static ActionToNorviNo toNorviNo(int position, @NonNull String senderOrRecipient, @NonNull String senderDistrictCode, @NonNull String currentLocation, @NonNull OrderBundle orderBundle) {
        return new ActionToNorviNo(position, senderOrRecipient, senderDistrictCode, currentLocation, orderBundle);
    }

    /**
     * draftOrderBundle is the only argument that may be null. The two arrays are stored by
     * reference and may be empty, so any later change to their elements shows up in whatever this
     * direction reports afterwards.
     */
    public static ActionToNorviNoFmLocation toNorviNoFmLocation(@NonNull OrderBundle orderBundle, @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle, @NonNull OrderTemporary[] draftOrderList) {
        return new ActionToNorviNoFmLocation(orderBundle, orderList, draftOrderBundle, draftOrderList);
    }

    /**
     * Takes the same four arguments as toNorviNoFmLocation but leads to a different action id, so
     * the two are not interchangeable even though the payloads match.
     */
    public static ActionToOrderDetails toOrderDetails(@NonNull OrderBundle orderBundle, @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle, @NonNull OrderTemporary[] draftOrderList) {
        // The null rules match toNorviNoFmLocation: only draftOrderBundle may be null, and both
        // arrays are kept by reference without a copy.
        return new ActionToOrderDetails(orderBundle, orderList, draftOrderBundle, draftOrderList);
    }

    /**
     * Holds the eight arguments for the map location action. position is the only primitive among
     * them and the only value written with putInt, and orderBundle is the only value whose Bundle
     * type is chosen at run time.
     */
    public static class ActionToSelectLocationViaMap implements NavDirections {
        /**
         * Raw map from argument name to value, filled once in the constructor and only read after
         * that. Each getter's cast therefore matches the type stored under its key, and a cast to
         * the wrong type would fail only when that getter runs.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToSelectLocationViaMap(@NonNull String senderOrRecipient, @NonNull String latitudeLongitude, @NonNull String addressLabel, @NonNull String addressDetail, int position, @NonNull String lastDistrictCodeInputted, @NonNull String senderDistrictCode, @NonNull OrderBundle orderBundle) {
            if (senderOrRecipient == null) {
                throw new IllegalArgumentException("Argument \"senderOrRecipient\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderOrRecipient", senderOrRecipient);
            if (latitudeLongitude == null) {
                throw new IllegalArgumentException("Argument \"latitudeLongitude\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("latitudeLongitude", latitudeLongitude);
            if (addressLabel == null) {
                throw new IllegalArgumentException("Argument \"addressLabel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("addressLabel", addressLabel);
            if (addressDetail == null) {
                throw new IllegalArgumentException("Argument \"addressDetail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("addressDetail", addressDetail);
            // Autoboxed to Integer for the raw map. getPosition and getArguments unbox it again
            // with an int cast.
            this.arguments.put("position", position);
            if (lastDistrictCodeInputted == null) {
                throw new IllegalArgumentException("Argument \"lastDistrictCodeInputted\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lastDistrictCodeInputted", lastDistrictCodeInputted);
            if (senderDistrictCode == null) {
                throw new IllegalArgumentException("Argument \"senderDistrictCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderDistrictCode", senderDistrictCode);
            if (orderBundle == null) {
                throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderBundle", orderBundle);
        }

        /**
         * Builds a new Bundle from the map on every call, so a caller can change the returned
         * Bundle without changing this object. Each containsKey guard passes here, because the
         * constructor stores all eight keys before it returns.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("senderOrRecipient")) {
                String senderOrRecipient = (String) this.arguments.get("senderOrRecipient");
                __outBundle.putString("senderOrRecipient", senderOrRecipient);
            }
            if (this.arguments.containsKey("latitudeLongitude")) {
                String latitudeLongitude = (String) this.arguments.get("latitudeLongitude");
                __outBundle.putString("latitudeLongitude", latitudeLongitude);
            }
            if (this.arguments.containsKey("addressLabel")) {
                String addressLabel = (String) this.arguments.get("addressLabel");
                __outBundle.putString("addressLabel", addressLabel);
            }
            if (this.arguments.containsKey("addressDetail")) {
                String addressDetail = (String) this.arguments.get("addressDetail");
                __outBundle.putString("addressDetail", addressDetail);
            }
            if (this.arguments.containsKey("position")) {
                // The int cast unboxes the stored Integer. It would throw NullPointerException
                // only if the value were absent, and the constructor always stores it.
                int position = (int) this.arguments.get("position");
                __outBundle.putInt("position", position);
            }
            if (this.arguments.containsKey("lastDistrictCodeInputted")) {
                String lastDistrictCodeInputted = (String) this.arguments.get("lastDistrictCodeInputted");
                __outBundle.putString("lastDistrictCodeInputted", lastDistrictCodeInputted);
            }
            if (this.arguments.containsKey("senderDistrictCode")) {
                String senderDistrictCode = (String) this.arguments.get("senderDistrictCode");
                __outBundle.putString("senderDistrictCode", senderDistrictCode);
            }
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // The branch is chosen from the interfaces OrderBundle's class declares, not from
                // the value. The one exception is a null value, which always goes to
                // putParcelable, where Parcelable.class.cast(null) yields null. Parcelable is
                // tested first, so a type implementing both interfaces is written as a Parcelable.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    __outBundle.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                } else {
                    // This branch is reached only when OrderBundle implements neither interface,
                    // and then it is taken on every call whatever the value.
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Returns one fixed resource id for every instance. As a result, this id never tells two
         * instances of this class apart in equals or hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.actionFromSenderRecipientDetailsToSelectLocationViaMap;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderOrRecipient() {
            // These getters read the map without any checks. For the @NonNull keys they return the
            // non-null values the constructor already verified.
            return (String) this.arguments.get("senderOrRecipient");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLatitudeLongitude() {
            return (String) this.arguments.get("latitudeLongitude");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAddressLabel() {
            return (String) this.arguments.get("addressLabel");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAddressDetail() {
            return (String) this.arguments.get("addressDetail");
        }

        @SuppressWarnings("unchecked")
        public int getPosition() {
            // Unboxes the stored Integer. A caller gets back exactly the int that was given to the
            // factory.
            return (int) this.arguments.get("position");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLastDistrictCodeInputted() {
            return (String) this.arguments.get("lastDistrictCodeInputted");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderDistrictCode() {
            return (String) this.arguments.get("senderDistrictCode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        /**
         * Compares the values in constructor order and returns false at the first mismatch. The
         * getClass test means an instance never equals one of the other direction classes, even if
         * the arguments look alike. The containsKey checks always agree between two instances of
         * this class, because each constructor stores the same keys.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSelectLocationViaMap that = (ActionToSelectLocationViaMap) object;
            if (this.arguments.containsKey("senderOrRecipient") != that.arguments.containsKey("senderOrRecipient")) {
                return false;
            }
            if (getSenderOrRecipient() != null ? !getSenderOrRecipient().equals(that.getSenderOrRecipient()) : that.getSenderOrRecipient() != null) {
                return false;
            }
            if (this.arguments.containsKey("latitudeLongitude") != that.arguments.containsKey("latitudeLongitude")) {
                return false;
            }
            if (getLatitudeLongitude() != null ? !getLatitudeLongitude().equals(that.getLatitudeLongitude()) : that.getLatitudeLongitude() != null) {
                return false;
            }
            if (this.arguments.containsKey("addressLabel") != that.arguments.containsKey("addressLabel")) {
                return false;
            }
            if (getAddressLabel() != null ? !getAddressLabel().equals(that.getAddressLabel()) : that.getAddressLabel() != null) {
                return false;
            }
            if (this.arguments.containsKey("addressDetail") != that.arguments.containsKey("addressDetail")) {
                return false;
            }
            if (getAddressDetail() != null ? !getAddressDetail().equals(that.getAddressDetail()) : that.getAddressDetail() != null) {
                return false;
            }
            if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
                return false;
            }
            // Compares position as a primitive, so 0 and 0 match and no boxing identity is
            // involved.
            if (getPosition() != that.getPosition()) {
                return false;
            }
            if (this.arguments.containsKey("lastDistrictCodeInputted") != that.arguments.containsKey("lastDistrictCodeInputted")) {
                return false;
            }
            if (getLastDistrictCodeInputted() != null ? !getLastDistrictCodeInputted().equals(that.getLastDistrictCodeInputted()) : that.getLastDistrictCodeInputted() != null) {
                return false;
            }
            if (this.arguments.containsKey("senderDistrictCode") != that.arguments.containsKey("senderDistrictCode")) {
                return false;
            }
            if (getSenderDistrictCode() != null ? !getSenderDistrictCode().equals(that.getSenderDistrictCode()) : that.getSenderDistrictCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
                return false;
            }
            // Within this class the action id is a constant, so this comparison always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines the values equals compares, in the same order, using a multiplier of 31, so
         * equal instances produce equal hashes. The int arithmetic wraps silently on overflow:
         * this changes the hash value but never throws.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSenderOrRecipient() != null ? getSenderOrRecipient().hashCode() : 0);
            result = 31 * result + (getLatitudeLongitude() != null ? getLatitudeLongitude().hashCode() : 0);
            result = 31 * result + (getAddressLabel() != null ? getAddressLabel().hashCode() : 0);
            result = 31 * result + (getAddressDetail() != null ? getAddressDetail().hashCode() : 0);
            // position enters as its raw int. For example, with a running result of 100 and a
            // position of 2, this step gives 31 * 100 + 2 = 3102.
            result = 31 * result + getPosition();
            result = 31 * result + (getLastDistrictCodeInputted() != null ? getLastDistrictCodeInputted().hashCode() : 0);
            result = 31 * result + (getSenderDistrictCode() != null ? getSenderDistrictCode().hashCode() : 0);
            result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label reads ActionFromSenderRecipientDetailsToSelectLocationViaMap, which
            // differs from this class name, so search logs by the label. Each value prints through
            // its own toString.
            return "ActionFromSenderRecipientDetailsToSelectLocationViaMap(actionId=" + getActionId() + "){"
                    + "senderOrRecipient=" + getSenderOrRecipient()
                    + ", "
                    + "latitudeLongitude=" + getLatitudeLongitude()
                    + ", "
                    + "addressLabel=" + getAddressLabel()
                    + ", "
                    + "addressDetail=" + getAddressDetail()
                    + ", "
                    + "position=" + getPosition()
                    + ", "
                    + "lastDistrictCodeInputted=" + getLastDistrictCodeInputted()
                    + ", "
                    + "senderDistrictCode=" + getSenderDistrictCode()
                    + ", "
                    + "orderBundle=" + getOrderBundle()
                    + "}";
        }
    }

    /**
     * Carries five arguments. The unchecked-warning suppression is on the class itself, so it
     * covers the raw HashMap use in every member.
     */
    @SuppressWarnings("unchecked")
    public static class ActionToNorviNo implements NavDirections {
        /**
         * Raw map of argument name to value. Only the constructor writes to it, so its contents
         * are fixed once the instance exists.
         */
        private final HashMap arguments = new HashMap();

        /**
         * position is stored first and without a check, since an int cannot be null. Each
         * reference after it is checked just before its put.
         */
        private ActionToNorviNo(int position, @NonNull String senderOrRecipient, @NonNull String senderDistrictCode, @NonNull String currentLocation, @NonNull OrderBundle orderBundle) {
            this.arguments.put("position", position);
            if (senderOrRecipient == null) {
                throw new IllegalArgumentException("Argument \"senderOrRecipient\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderOrRecipient", senderOrRecipient);
            if (senderDistrictCode == null) {
                throw new IllegalArgumentException("Argument \"senderDistrictCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("senderDistrictCode", senderDistrictCode);
            if (currentLocation == null) {
                throw new IllegalArgumentException("Argument \"currentLocation\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentLocation", currentLocation);
            if (orderBundle == null) {
                throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderBundle", orderBundle);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call, writing keys in constructor order. Bundle lookups
            // are by key, so this order has no effect on what the receiver reads.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("position")) {
                int position = (int) this.arguments.get("position");
                __outBundle.putInt("position", position);
            }
            if (this.arguments.containsKey("senderOrRecipient")) {
                String senderOrRecipient = (String) this.arguments.get("senderOrRecipient");
                __outBundle.putString("senderOrRecipient", senderOrRecipient);
            }
            if (this.arguments.containsKey("senderDistrictCode")) {
                String senderDistrictCode = (String) this.arguments.get("senderDistrictCode");
                __outBundle.putString("senderDistrictCode", senderDistrictCode);
            }
            if (this.arguments.containsKey("currentLocation")) {
                String currentLocation = (String) this.arguments.get("currentLocation");
                __outBundle.putString("currentLocation", currentLocation);
            }
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                // Uses the same class-based choice as the map action: a null value or a Parcelable
                // type goes to putParcelable, then Serializable is tried, and otherwise an
                // exception is thrown.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    __outBundle.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Fixed resource id for this action, the same for every instance of the class.
            return R.id.actionFromSenderRecipientDetailsToNorviNo;
        }

        @SuppressWarnings("unchecked")
        public int getPosition() {
            // Unboxes the Integer the constructor stored from the int parameter.
            return (int) this.arguments.get("position");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderOrRecipient() {
            return (String) this.arguments.get("senderOrRecipient");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSenderDistrictCode() {
            return (String) this.arguments.get("senderDistrictCode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCurrentLocation() {
            return (String) this.arguments.get("currentLocation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        /**
         * position is compared first, so a mismatch there ends the comparison before any string is
         * compared. The getClass test keeps instances of other direction classes from ever
         * matching.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToNorviNo that = (ActionToNorviNo) object;
            if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
                return false;
            }
            if (getPosition() != that.getPosition()) {
                return false;
            }
            if (this.arguments.containsKey("senderOrRecipient") != that.arguments.containsKey("senderOrRecipient")) {
                return false;
            }
            if (getSenderOrRecipient() != null ? !getSenderOrRecipient().equals(that.getSenderOrRecipient()) : that.getSenderOrRecipient() != null) {
                return false;
            }
            if (this.arguments.containsKey("senderDistrictCode") != that.arguments.containsKey("senderDistrictCode")) {
                return false;
            }
            if (getSenderDistrictCode() != null ? !getSenderDistrictCode().equals(that.getSenderDistrictCode()) : that.getSenderDistrictCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("currentLocation") != that.arguments.containsKey("currentLocation")) {
                return false;
            }
            if (getCurrentLocation() != null ? !getCurrentLocation().equals(that.getCurrentLocation()) : that.getCurrentLocation() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 1 and folds in position first. For position 0 the first step gives 31 * 1 + 0
         * = 31, and the strings, the bundle hash and the action id then follow in the same order
         * equals uses.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getPosition();
            result = 31 * result + (getSenderOrRecipient() != null ? getSenderOrRecipient().hashCode() : 0);
            result = 31 * result + (getSenderDistrictCode() != null ? getSenderDistrictCode().hashCode() : 0);
            result = 31 * result + (getCurrentLocation() != null ? getCurrentLocation().hashCode() : 0);
            result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label carries the From form of the action name rather than this class name.
            return "ActionFromSenderRecipientDetailsToNorviNo(actionId=" + getActionId() + "){"
                    + "position=" + getPosition()
                    + ", "
                    + "senderOrRecipient=" + getSenderOrRecipient()
                    + ", "
                    + "senderDistrictCode=" + getSenderDistrictCode()
                    + ", "
                    + "currentLocation=" + getCurrentLocation()
                    + ", "
                    + "orderBundle=" + getOrderBundle()
                    + "}";
        }
    }

    /**
     * Carries the order bundle, an optional draft bundle and two arrays of OrderTemporary.
     * Together with ActionToOrderDetails, it is the only class here that accepts a nullable
     * argument and array arguments.
     */
    @SuppressWarnings("unchecked")
    public static class ActionToNorviNoFmLocation implements NavDirections {
        /**
         * Raw map of argument name to value. Its two array values are the caller's own array
         * objects, not copies.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks orderBundle and both arrays for null. An empty array passes the check and is
         * stored as given.
         */
        private ActionToNorviNoFmLocation(@NonNull OrderBundle orderBundle, @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle, @NonNull OrderTemporary[] draftOrderList) {
            if (orderBundle == null) {
                throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderBundle", orderBundle);
            if (orderList == null) {
                throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderList", orderList);
            // Stored without a check, so the key exists even when the value is null. getArguments
            // therefore writes draftOrderBundle as an explicit null entry instead of leaving the
            // key out.
            this.arguments.put("draftOrderBundle", draftOrderBundle);
            if (draftOrderList == null) {
                throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("draftOrderList", draftOrderList);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes all four keys on every call, because the constructor stores all four,
            // draftOrderBundle included.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    __outBundle.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("orderList")) {
                OrderTemporary[] orderList = (OrderTemporary[]) this.arguments.get("orderList");
                // The array is passed as it is. An OrderTemporary[] can be given where a
                // Parcelable[] is expected only because OrderTemporary is a Parcelable subtype,
                // and this method makes no copy of the array.
                __outBundle.putParcelableArray("orderList", orderList);
            }
            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle draftOrderBundle = (OrderBundle) this.arguments.get("draftOrderBundle");
                // A null draft always takes this branch, so the receiver finds the key present
                // with a null value.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
                    __outBundle.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("draftOrderList")) {
                OrderTemporary[] draftOrderList = (OrderTemporary[]) this.arguments.get("draftOrderList");
                __outBundle.putParcelableArray("draftOrderList", draftOrderList);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Fixed resource id. It is the one value that separates this class's behaviour from
            // ActionToOrderDetails.
            return R.id.actionFromSenderRecipientDetailsToNorviNoFmLocation;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderTemporary[] getOrderList() {
            // Returns the stored array itself. Changes made to its elements show up in later
            // getArguments, hashCode and toString results.
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public OrderBundle getDraftOrderBundle() {
            // The only getter here that can return null, because the constructor stores
            // draftOrderBundle without checking it.
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        /**
         * Uses the same early-return pattern as the other classes. The getClass test keeps this
         * class from ever equalling ActionToOrderDetails, even when all four arguments are the
         * same objects.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToNorviNoFmLocation that = (ActionToNorviNoFmLocation) object;
            if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
                return false;
            }
            // Object equals on arrays compares references. Two instances built from different
            // arrays with equal elements are therefore not equal, while two built from the same
            // array are.
            if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderBundle") != that.arguments.containsKey("draftOrderBundle")) {
                return false;
            }
            if (getDraftOrderBundle() != null ? !getDraftOrderBundle().equals(that.getDraftOrderBundle()) : that.getDraftOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderList") != that.arguments.containsKey("draftOrderList")) {
                return false;
            }
            // Uses the same reference comparison as orderList, applied to the draft array.
            if (getDraftOrderList() != null ? !getDraftOrderList().equals(that.getDraftOrderList()) : that.getDraftOrderList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the bundles through their own hashCode and the arrays element by element, then
         * folds in the action id last.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
            // Arrays.hashCode hashes each element in turn and returns 0 for a null array. Since
            // equal array references hold equal contents, instances that are equal under equals
            // still get equal hashes.
            result = 31 * result + java.util.Arrays.hashCode(getOrderList());
            result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
            result = 31 * result + java.util.Arrays.hashCode(getDraftOrderList());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Arrays print through Object.toString as a type name and identity hash, not as their
            // elements, so two logged instances with identical contents can print differently.
            return "ActionFromSenderRecipientDetailsToNorviNoFmLocation(actionId=" + getActionId() + "){"
                    + "orderBundle=" + getOrderBundle()
                    + ", "
                    + "orderList=" + getOrderList()
                    + ", "
                    + "draftOrderBundle=" + getDraftOrderBundle()
                    + ", "
                    + "draftOrderList=" + getDraftOrderList()
                    + "}";
        }
    }

    /**
     * Carries the same four arguments as ActionToNorviNoFmLocation but to the order details
     * screen. The id in getActionId is the only difference in behavior.
     */
    @SuppressWarnings("unchecked")
    public static class ActionToOrderDetails implements NavDirections {
        /**
         * Raw map with the same four keys and value types as in ActionToNorviNoFmLocation.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Applies the same checks in the same order as ActionToNorviNoFmLocation, so a change to
         * the null rules of one class needs the same change in the other to keep the two in step.
         */
        private ActionToOrderDetails(@NonNull OrderBundle orderBundle, @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle, @NonNull OrderTemporary[] draftOrderList) {
            if (orderBundle == null) {
                throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderBundle", orderBundle);
            if (orderList == null) {
                throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderList", orderList);
            // A null draft is stored as a present key with a null value, which getArguments then
            // writes out as an explicit null.
            this.arguments.put("draftOrderBundle", draftOrderBundle);
            if (draftOrderList == null) {
                throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("draftOrderList", draftOrderList);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Produces the same four Bundle entries, with the same types, as
            // ActionToNorviNoFmLocation does for the same inputs.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("orderBundle")) {
                OrderBundle orderBundle = (OrderBundle) this.arguments.get("orderBundle");
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || orderBundle == null) {
                    __outBundle.putParcelable("orderBundle", Parcelable.class.cast(orderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("orderBundle", Serializable.class.cast(orderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("orderList")) {
                OrderTemporary[] orderList = (OrderTemporary[]) this.arguments.get("orderList");
                // The array reference goes straight into the Bundle, relying on OrderTemporary
                // being a Parcelable subtype.
                __outBundle.putParcelableArray("orderList", orderList);
            }
            if (this.arguments.containsKey("draftOrderBundle")) {
                OrderBundle draftOrderBundle = (OrderBundle) this.arguments.get("draftOrderBundle");
                // A null draft always lands here and is written as a null Parcelable under its
                // key.
                if (Parcelable.class.isAssignableFrom(OrderBundle.class) || draftOrderBundle == null) {
                    __outBundle.putParcelable("draftOrderBundle", Parcelable.class.cast(draftOrderBundle));
                } else if (Serializable.class.isAssignableFrom(OrderBundle.class)) {
                    __outBundle.putSerializable("draftOrderBundle", Serializable.class.cast(draftOrderBundle));
                } else {
                    throw new UnsupportedOperationException(OrderBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("draftOrderList")) {
                OrderTemporary[] draftOrderList = (OrderTemporary[]) this.arguments.get("draftOrderList");
                __outBundle.putParcelableArray("draftOrderList", draftOrderList);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Constant for every instance, so the equals check on it can never fail between two
            // instances of this class.
            return R.id.actionSenderRecipientDetailsToOrderDetails;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderBundle getOrderBundle() {
            return (OrderBundle) this.arguments.get("orderBundle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderTemporary[] getOrderList() {
            // Returns the caller's original array, not a copy.
            return (OrderTemporary[]) this.arguments.get("orderList");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public OrderBundle getDraftOrderBundle() {
            return (OrderBundle) this.arguments.get("draftOrderBundle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderTemporary[] getDraftOrderList() {
            return (OrderTemporary[]) this.arguments.get("draftOrderList");
        }

        /**
         * The getClass test means an instance of ActionToNorviNoFmLocation carrying the same
         * arguments is still not equal to this one.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToOrderDetails that = (ActionToOrderDetails) object;
            if (this.arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
                return false;
            }
            if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
                return false;
            }
            // Compares array references, not contents, just as ActionToNorviNoFmLocation does.
            if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderBundle") != that.arguments.containsKey("draftOrderBundle")) {
                return false;
            }
            if (getDraftOrderBundle() != null ? !getDraftOrderBundle().equals(that.getDraftOrderBundle()) : that.getDraftOrderBundle() != null) {
                return false;
            }
            if (this.arguments.containsKey("draftOrderList") != that.arguments.containsKey("draftOrderList")) {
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

        /**
         * Folds the values in the same order as equals. For example, if the bundle hash were 5,
         * the first step gives 31 * 1 + 5 = 36 before the array hashes are added.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
            result = 31 * result + java.util.Arrays.hashCode(getOrderList());
            result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
            result = 31 * result + java.util.Arrays.hashCode(getDraftOrderList());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label here is ActionSenderRecipientDetailsToOrderDetails, without the From that
            // the other labels carry, so log searches must use this exact text.
            return "ActionSenderRecipientDetailsToOrderDetails(actionId=" + getActionId() + "){"
                    + "orderBundle=" + getOrderBundle()
                    + ", "
                    + "orderList=" + getOrderList()
                    + ", "
                    + "draftOrderBundle=" + getDraftOrderBundle()
                    + ", "
                    + "draftOrderList=" + getDraftOrderList()
                    + "}";
        }
    }

}

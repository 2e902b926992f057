/*
 * Packs the arguments for the move from the location screen to the sender or recipient details
 * screen. The static factory passes every value to a private constructor, which rejects nulls for
 * required arguments and stores each value in a map under its destination key. getArguments copies
 * that map into a Bundle, choosing parcelable, serializable or array puts per type. getActionId
 * returns the navigation action id. The typed getters, equals, hashCode and toString all read back
 * from the same map.
 */
package id.evdabex.aca.order.view.ui.smartboxfmorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;
import id.evdabex.aca.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions from the NorviNo location screen to the sender or recipient details screen.
 */
public abstract class NorviNoFmLocationFragmentDirections {
  /**
   * Only way to build the action; all eight values are required positionally, and only
   * draftOrderBundle may be null.
   */
  public static ActionNorviNoFmLocationToSenderRecipientDetails actionToSenderRecipientDetails(
      @NonNull String senderOrRecipient, int position, @NonNull String senderDistrictCode,
      @NonNull SenderRecipientDetail senderRecipientDetail, @NonNull OrderBundle orderBundle,
      @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle,
      @NonNull OrderTemporary[] draftOrderList) {
    return new ActionNorviNoFmLocationToSenderRecipientDetails(senderOrRecipient, position, senderDistrictCode, senderRecipientDetail, orderBundle, orderList, draftOrderBundle, draftOrderList);
  }

  /**
   * Each instance holds one fixed set of arguments: there are no setters, so every value comes
   * from the constructor.
   */
  public static class ActionNorviNoFmLocationToSenderRecipientDetails implements NavDirections {
    /**
     * Raw map from argument name to value. The keys must match the names getArguments writes and
     * the destination reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each required argument is checked before it is stored. The first null found throws
     * IllegalArgumentException, and the instance is never created.
     */
    private ActionNorviNoFmLocationToSenderRecipientDetails(
        @NonNull String senderOrRecipient, int position, @NonNull String senderDistrictCode,
        @NonNull SenderRecipientDetail senderRecipientDetail, @NonNull OrderBundle orderBundle,
        @NonNull OrderTemporary[] orderList, @Nullable OrderBundle draftOrderBundle,
        @NonNull OrderTemporary[] draftOrderList) {
      if (senderOrRecipient == null) {
          throw new IllegalArgumentException("Argument \"senderOrRecipient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderOrRecipient", senderOrRecipient);
      // The int is autoboxed to Integer here. getPosition and getArguments unbox it, which works
      // because the key is always set.
      this.arguments.put("position", position);
      if (senderDistrictCode == null) {
          throw new IllegalArgumentException("Argument \"senderDistrictCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderDistrictCode", senderDistrictCode);
      if (senderRecipientDetail == null) {
          throw new IllegalArgumentException("Argument \"senderRecipientDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderRecipientDetail", senderRecipientDetail);
      if (orderBundle == null) {
          throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderBundle", orderBundle);
      if (orderList == null) {
          throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderList", orderList);
      // Stored even when null, so the key is always present and getArguments still writes an
      // explicit null entry.
      this.arguments.put("draftOrderBundle", draftOrderBundle);
      if (draftOrderList == null) {
          throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftOrderList", draftOrderList);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key was put by the constructor, so each containsKey check passes. A Bundle built
      // from this action therefore always carries all eight entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("senderOrRecipient")) {
        String senderOrRecipient = (String) arguments.get("senderOrRecipient");
        __result.putString("senderOrRecipient", senderOrRecipient);
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("senderDistrictCode")) {
        String senderDistrictCode = (String) arguments.get("senderDistrictCode");
        __result.putString("senderDistrictCode", senderDistrictCode);
      }
      if (arguments.containsKey("senderRecipientDetail")) {
        SenderRecipientDetail senderRecipientDetail = (SenderRecipientDetail) arguments.get("senderRecipientDetail");
        // Parcelable is tried first, and a null value also takes this branch, because a null
        // parcelable is allowed. Serializable is used only for a non-parcelable type.
        if (Parcelable.class.isAssignableFrom(SenderRecipientDetail.class) || senderRecipientDetail == null) {
          __result.putParcelable("senderRecipientDetail", Parcelable.class.cast(senderRecipientDetail));
        } else if (Serializable.class.isAssignableFrom(SenderRecipientDetail.class)) {
          __result.putSerializable("senderRecipientDetail", Serializable.class.cast(senderRecipientDetail));
        } else {
          // Reached only if SenderRecipientDetail is neither Parcelable nor Serializable, so this
          // branch depends on the model class, not on the value.
          throw new UnsupportedOperationException(SenderRecipientDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
        // Written as a parcelable array, which requires OrderTemporary to be Parcelable for this
        // call to type-check.
        __result.putParcelableArray("orderList", orderList);
      }
      if (arguments.containsKey("draftOrderBundle")) {
        OrderBundle draftOrderBundle = (OrderBundle) arguments.get("draftOrderBundle");
        // Same branch order as orderBundle. Since draftOrderBundle may be null, the null test
        // keeps a null value on the putParcelable path.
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
      // Navigation action id for this move. It is also folded into equals and hashCode.
      return R.id.action_norviNoFmLocation_to_senderRecipientDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderOrRecipient() {
      return (String) arguments.get("senderOrRecipient");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the stored Integer back to int.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderDistrictCode() {
      return (String) arguments.get("senderDistrictCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SenderRecipientDetail getSenderRecipientDetail() {
      return (SenderRecipientDetail) arguments.get("senderRecipientDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderBundle getOrderBundle() {
      return (OrderBundle) arguments.get("orderBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTemporary[] getOrderList() {
      return (OrderTemporary[]) arguments.get("orderList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public OrderBundle getDraftOrderBundle() {
      // The only getter allowed to return null, mirroring the nullable constructor parameter.
      return (OrderBundle) arguments.get("draftOrderBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTemporary[] getDraftOrderList() {
      return (OrderTemporary[]) arguments.get("draftOrderList");
    }

    /**
     * Compares key presence and then the value for each argument, in constructor order, and
     * finally the action id. Any mismatch returns false straight away.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNorviNoFmLocationToSenderRecipientDetails that = (ActionNorviNoFmLocationToSenderRecipientDetails) object;
      if (arguments.containsKey("senderOrRecipient") != that.arguments.containsKey("senderOrRecipient")) {
        return false;
      }
      if (getSenderOrRecipient() != null ? !getSenderOrRecipient().equals(that.getSenderOrRecipient()) : that.getSenderOrRecipient() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("senderDistrictCode") != that.arguments.containsKey("senderDistrictCode")) {
        return false;
      }
      if (getSenderDistrictCode() != null ? !getSenderDistrictCode().equals(that.getSenderDistrictCode()) : that.getSenderDistrictCode() != null) {
        return false;
      }
      if (arguments.containsKey("senderRecipientDetail") != that.arguments.containsKey("senderRecipientDetail")) {
        return false;
      }
      if (getSenderRecipientDetail() != null ? !getSenderRecipientDetail().equals(that.getSenderRecipientDetail()) : that.getSenderRecipientDetail() != null) {
        return false;
      }
      if (arguments.containsKey("orderBundle") != that.arguments.containsKey("orderBundle")) {
        return false;
      }
      if (getOrderBundle() != null ? !getOrderBundle().equals(that.getOrderBundle()) : that.getOrderBundle() != null) {
        return false;
      }
      if (arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
        return false;
      }
      // For arrays, equals is Java's reference comparison, so two actions match here only when
      // they hold the same array object, not merely arrays with equal contents.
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
      // Folds each value into a running 31-based hash, with 0 for a null reference. For example,
      // if senderOrRecipient hashes to 5 and position is 2, the first two steps give 31*1+5=36,
      // then 31*36+2=1118.
      int result = 1;
      result = 31 * result + (getSenderOrRecipient() != null ? getSenderOrRecipient().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + (getSenderDistrictCode() != null ? getSenderDistrictCode().hashCode() : 0);
      result = 31 * result + (getSenderRecipientDetail() != null ? getSenderRecipientDetail().hashCode() : 0);
      result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
      // Arrays.hashCode hashes the contents. Equal actions share the same array object, so their
      // hashes still agree.
      result = 31 * result + Arrays.hashCode(getOrderList());
      result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getDraftOrderList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The arrays are concatenated with their default Object text (type plus identity hash), not
      // their elements.
      return "ActionNorviNoFmLocationFragmentToSenderRecipientDetailsFragment(actionId=" + getActionId() + "){"
          + "senderOrRecipient=" + getSenderOrRecipient()
          + ", position=" + getPosition()
          + ", senderDistrictCode=" + getSenderDistrictCode()
          + ", senderRecipientDetail=" + getSenderRecipientDetail()
          + ", orderBundle=" + getOrderBundle()
          + ", orderList=" + getOrderList()
          + ", draftOrderBundle=" + getDraftOrderBundle()
          + ", draftOrderList=" + getDraftOrderList()
          + "}";
    }
  }
}

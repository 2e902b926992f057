/*
 * Builds the navigation requests that the order details screen hands to the Navigation library,
 * with one NavDirections class per outgoing action, each created through its matching static
 * factory because every constructor is private. Each action stores its arguments in its own
 * private HashMap keyed by argument name, and the constructor throws IllegalArgumentException when
 * a checked argument is null. getArguments later copies the stored values into a fresh Bundle,
 * picking putString, putInt, putBoolean, putParcelableArray or a Parcelable/Serializable branch by
 * declared type. getActionId names the graph action, and NavController.navigate(NavDirections)
 * reads both methods together. The typed getters, equals, hashCode and toString all read the same
 * map, so no state is shared between instances.
 */
package id.evdabex.aca.order.view.ui.createorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_order.uimodel.OrderAmount;
import id.evdabex.aca.interactor_order.uimodel.OrderBundle;
import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import id.evdabex.aca.interactor_order.uimodel.SenderRecipientDetail;
import id.evdabex.aca.navigation_param.AddEditContactDetailParam;
import id.evdabex.aca.navigation_param.SelectAddressParam;

import java.io.Serializable;
import java.util.HashMap;

import id.evdabex.aca.R;

/**
 * Abstract and without instance state, this class is used only through its static factories, which
 * return the nested action classes below.
 */
public abstract class OrderDetailsFragmentDirections {
  @NonNull
  public static ActionFromOrderDetailsToSenderRecipientDetails actionToSenderRecipientDetails(
      @NonNull String senderOrRecipient, int position, @NonNull String senderDistrictCode,
      @NonNull SenderRecipientDetail senderRecipientDetail, @NonNull OrderBundle orderBundle,
      @NonNull OrderTemporary[] orderList, OrderBundle draftOrderBundle,
      @NonNull OrderTemporary[] draftOrderList) {
    return new ActionFromOrderDetailsToSenderRecipientDetails(senderOrRecipient, position,
        senderDistrictCode, senderRecipientDetail, orderBundle, orderList, draftOrderBundle, draftOrderList);
  }

  /**
   * position is a primitive int, so it cannot be null. The order and the three strings are checked
   * in the constructor, so a null among them throws here at call time, before any navigation is
   * attempted.
   */
  @NonNull
  public static ActionFromOrderDetailsToServiceType actionToServiceType(int position,
      @NonNull OrderTemporary order, @NonNull String orderType, @NonNull String productType,
      @NonNull String defaultServiceType) {
    return new ActionFromOrderDetailsToServiceType(position, order, orderType, productType, defaultServiceType);
  }

  /**
   * Both arguments are required. A null for either throws IllegalArgumentException from this call,
   * not later when the Bundle is built.
   */
  @NonNull
  public static ActionFromOrderDetailsToPaymentMethod actionToPaymentMethod(
      @NonNull OrderAmount orderAmount, @NonNull String selectedPaymentMethodDesc) {
    return new ActionFromOrderDetailsToPaymentMethod(orderAmount, selectedPaymentMethodDesc);
  }

  /**
   * Takes the order bundle together with its OrderTemporary array. Only the bundle is null-checked
   * by the constructor behind this factory.
   */
  @NonNull
  public static ActionFromOrderDetailsToDropoffOrderSummary actionToDropoffOrderSummary(
      @NonNull OrderBundle orderBundle, @NonNull OrderTemporary[] orderList) {
    return new ActionFromOrderDetailsToDropoffOrderSummary(orderBundle, orderList);
  }

  /**
   * Takes a single OrderTemporary, which the constructor rejects when null.
   */
  @NonNull
  public static ActionFromOrderDetailsToNorviNoFmOrderSummary actionToNorviNoFmOrderSummary(
      @NonNull OrderTemporary order) {
    return new ActionFromOrderDetailsToNorviNoFmOrderSummary(order);
  }

  /**
   * All address-selection inputs travel inside the one SelectAddressParam object, so a new input
   * means changing that type rather than this factory's signature.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToSelectAddressFragment actionToSelectAddress(
      @NonNull SelectAddressParam param) {
    return new ActionOrderDetailsFragmentToSelectAddressFragment(param);
  }

  /**
   * Like the select-address factory, this takes one parameter object, which is stored under the
   * key "param".
   */
  @NonNull
  public static ActionOrderDetailsFragmentToAddEditContactDetailFragment actionToAddEditContactDetail(
      @NonNull AddEditContactDetailParam param) {
    return new ActionOrderDetailsFragmentToAddEditContactDetailFragment(param);
  }

  /**
   * orderList is null-checked. isMultiOrder is a primitive and is stored as a boxed Boolean.
   */
  @NonNull
  public static ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment actionToInsuranceRecommendationBsd(
      @NonNull OrderTemporary[] orderList, boolean isMultiOrder) {
    return new ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment(orderList, isMultiOrder);
  }

  /**
   * Carries eight arguments to the destination of
   * R.id.action_from_order_details_to_sender_recipient_details: a sender-or-recipient string, a
   * list position, a district code, the detail object, the current order bundle and list, and an
   * optional draft bundle with its draft list.
   */
  public static class ActionFromOrderDetailsToSenderRecipientDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value, filled once by the constructor and read by every
     * other method. The key strings in put, containsKey and get must match exactly; otherwise a
     * getter returns null, and getPosition would throw NullPointerException when unboxing.
     */
    private final HashMap arguments = new HashMap();

    private ActionFromOrderDetailsToSenderRecipientDetails(@NonNull String senderOrRecipient,
        int position, @NonNull String senderDistrictCode,
        @NonNull SenderRecipientDetail senderRecipientDetail, @NonNull OrderBundle orderBundle,
        @NonNull OrderTemporary[] orderList, OrderBundle draftOrderBundle, @NonNull OrderTemporary[] draftOrderList) {
      // Checks run in parameter order, and each key is stored right after its own check. The first
      // null argument therefore aborts construction, and the half-filled map is discarded along
      // with the object.
      if (senderOrRecipient == null) {
        throw new IllegalArgumentException("Argument \"senderOrRecipient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senderOrRecipient", senderOrRecipient);
      // position is autoboxed to Integer here; getPosition and getArguments unbox it again with an
      // (int) cast.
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
      // draftOrderBundle is stored without a check, so the map can hold this key with a null
      // value. containsKey still reports true, which is why getArguments writes the key even for a
      // null draft.
      this.arguments.put("draftOrderBundle", draftOrderBundle);
      if (draftOrderList == null) {
        throw new IllegalArgumentException("Argument \"draftOrderList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draftOrderList", draftOrderList);
    }

    /**
     * Builds a new Bundle on each call, so edits to the returned Bundle never reach the map. Each
     * key is copied only when containsKey finds it, but a constructed instance always holds all
     * eight keys, so all eight always appear in the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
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
        // The branch depends on the declared class, not the runtime instance. If
        // SenderRecipientDetail implements Parcelable, putParcelable is used; failing that,
        // Serializable; otherwise each call throws UnsupportedOperationException. A null value
        // takes the Parcelable path, and Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(SenderRecipientDetail.class) || senderRecipientDetail == null) {
          __result.putParcelable("senderRecipientDetail", Parcelable.class.cast(senderRecipientDetail));
        } else if (Serializable.class.isAssignableFrom(SenderRecipientDetail.class)) {
          __result.putSerializable("senderRecipientDetail", Serializable.class.cast(senderRecipientDetail));
        } else {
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
        // putParcelableArray accepts OrderTemporary[] only because OrderTemporary is a Parcelable
        // subtype, which the language checks at compile time. For that reason arrays skip the
        // runtime type probe used for single objects.
        __result.putParcelableArray("orderList", orderList);
      }
      if (arguments.containsKey("draftOrderBundle")) {
        OrderBundle draftOrderBundle = (OrderBundle) arguments.get("draftOrderBundle");
        // Only here can the null test change the outcome, since the draft is the one unchecked
        // value. A null draftOrderBundle goes through putParcelable as null, so the Bundle holds
        // the key with a null value rather than leaving it out.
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
        // The draft list goes in as a Parcelable array just like orderList, under its own key.
        __result.putParcelableArray("draftOrderList", draftOrderList);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // NavController.navigate(NavDirections) uses this id to find the action in the navigation
      // graph and pairs it with the Bundle from getArguments.
      return R.id.action_from_order_details_to_sender_recipient_details;
    }

    /**
     * Getters read the map, not a Bundle, so they return the very object references that were
     * passed to the factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSenderOrRecipient() {
      return (String) arguments.get("senderOrRecipient");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the stored Integer. The constructor always stores position, so get never returns
      // null here.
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
    public OrderBundle getDraftOrderBundle() {
      return (OrderBundle) arguments.get("draftOrderBundle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTemporary[] getDraftOrderList() {
      return (OrderTemporary[]) arguments.get("draftOrderList");
    }

    /**
     * Compares exact classes first, so an instance of another action class never matches, even
     * with the same values. Each argument then needs the key present on both sides and equal
     * values, and the action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromOrderDetailsToSenderRecipientDetails that = (ActionFromOrderDetailsToSenderRecipientDetails) object;
      if (arguments.containsKey("senderOrRecipient") != that.arguments.containsKey("senderOrRecipient")) {
        return false;
      }
      // Null-safe comparison: when this side is null, the other side must be null too; otherwise
      // the check delegates to String.equals.
      if (getSenderOrRecipient() != null ? !getSenderOrRecipient().equals(that.getSenderOrRecipient()) : that.getSenderOrRecipient() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      // position is a primitive, so != compares values directly, with no null handling.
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier fold over the getters in fixed order, ending with the action
      // id. Example: if senderOrRecipient hashes to h, the first step gives 31*1+h = 31+h, and
      // position 2 then gives 31*(31+h)+2. Overflow wraps silently, which is harmless for a hash.
      int result = 1;
      result = 31 * result + (getSenderOrRecipient() != null ? getSenderOrRecipient().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + (getSenderDistrictCode() != null ? getSenderDistrictCode().hashCode() : 0);
      result = 31 * result + (getSenderRecipientDetail() != null ? getSenderRecipientDetail().hashCode() : 0);
      result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
      // Arrays.hashCode hashes the array by its elements, returns 0 for a null array and 1 for an
      // empty one.
      result = 31 * result + java.util.Arrays.hashCode(getOrderList());
      result = 31 * result + (getDraftOrderBundle() != null ? getDraftOrderBundle().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getDraftOrderList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every value through its getter in declaration order, prefixed by the action id, for
      // logging.
      return "ActionFromOrderDetailsToSenderRecipientDetails(actionId=" + getActionId() + "){"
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

  /**
   * Carries a list position, one OrderTemporary and three strings. Its map and Bundle keys are
   * snake_case (order_type, product_type, default_service_type) while the parameters are
   * camelCase, so renaming one means changing the put, containsKey, get and Bundle key strings
   * together.
   */
  public static class ActionFromOrderDetailsToServiceType implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * position is stored first and cannot fail. A null order, orderType, productType or
     * defaultServiceType throws before the later keys are stored, and the exception message uses
     * the snake_case key name.
     */
    private ActionFromOrderDetailsToServiceType(int position, @NonNull OrderTemporary order,
        @NonNull String orderType, @NonNull String productType,
        @NonNull String defaultServiceType) {
      this.arguments.put("position", position);
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"order_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_type", orderType);
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"product_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_type", productType);
      if (defaultServiceType == null) {
        throw new IllegalArgumentException("Argument \"default_service_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("default_service_type", defaultServiceType);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("order")) {
        OrderTemporary order = (OrderTemporary) arguments.get("order");
        // OrderTemporary is a Parcelable subtype, as the array puts in this file require at
        // compile time. So this test is always true, and the Serializable and throw branches are
        // not reached.
        if (Parcelable.class.isAssignableFrom(OrderTemporary.class) || order == null) {
          __result.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(OrderTemporary.class)) {
          __result.putSerializable("order", Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(OrderTemporary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("order_type")) {
        String orderType = (String) arguments.get("order_type");
        __result.putString("order_type", orderType);
      }
      if (arguments.containsKey("product_type")) {
        String productType = (String) arguments.get("product_type");
        __result.putString("product_type", productType);
      }
      if (arguments.containsKey("default_service_type")) {
        String defaultServiceType = (String) arguments.get("default_service_type");
        __result.putString("default_service_type", defaultServiceType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id identifies the service-type step in the navigation graph.
      return R.id.action_from_order_details_to_service_type;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxes the Integer stored by the constructor, which always stores it.
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTemporary getOrder() {
      return (OrderTemporary) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderType() {
      return (String) arguments.get("order_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductType() {
      return (String) arguments.get("product_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDefaultServiceType() {
      return (String) arguments.get("default_service_type");
    }

    /**
     * Uses the same pattern as the other actions: exact class, key presence on both sides,
     * null-safe value equality per argument, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromOrderDetailsToServiceType that = (ActionFromOrderDetailsToServiceType) object;
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
        return false;
      }
      if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
        return false;
      }
      if (arguments.containsKey("order_type") != that.arguments.containsKey("order_type")) {
        return false;
      }
      if (getOrderType() != null ? !getOrderType().equals(that.getOrderType()) : that.getOrderType() != null) {
        return false;
      }
      if (arguments.containsKey("product_type") != that.arguments.containsKey("product_type")) {
        return false;
      }
      if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
        return false;
      }
      if (arguments.containsKey("default_service_type") != that.arguments.containsKey("default_service_type")) {
        return false;
      }
      if (getDefaultServiceType() != null ? !getDefaultServiceType().equals(that.getDefaultServiceType()) : that.getDefaultServiceType() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: position 2 gives 31*1+2 = 33, and an order hash h then gives 31*33+h = 1023+h.
      // The three strings and the action id follow the same step.
      result = 31 * result + getPosition();
      result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
      result = 31 * result + (getOrderType() != null ? getOrderType().hashCode() : 0);
      result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
      result = 31 * result + (getDefaultServiceType() != null ? getDefaultServiceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels orderType, productType and defaultServiceType by their camelCase names, although
      // the map keys are snake_case.
      return "ActionFromOrderDetailsToServiceType(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", order=" + getOrder()
          + ", orderType=" + getOrderType()
          + ", productType=" + getProductType()
          + ", defaultServiceType=" + getDefaultServiceType()
          + "}";
    }
  }

  /**
   * Carries the OrderAmount to display and the description of the currently selected payment
   * method.
   */
  public static class ActionFromOrderDetailsToPaymentMethod implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFromOrderDetailsToPaymentMethod(@NonNull OrderAmount orderAmount,
        @NonNull String selectedPaymentMethodDesc) {
      // Both checks precede both puts for their own argument, so a null description still fails
      // after orderAmount has already been stored in the discarded map.
      if (orderAmount == null) {
        throw new IllegalArgumentException("Argument \"orderAmount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderAmount", orderAmount);
      if (selectedPaymentMethodDesc == null) {
        throw new IllegalArgumentException("Argument \"selectedPaymentMethodDesc\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedPaymentMethodDesc", selectedPaymentMethodDesc);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderAmount")) {
        OrderAmount orderAmount = (OrderAmount) arguments.get("orderAmount");
        // Which put is used depends on OrderAmount's declared interfaces. If it is neither
        // Parcelable nor Serializable, every getArguments call throws, and so does any navigation
        // with this action.
        if (Parcelable.class.isAssignableFrom(OrderAmount.class) || orderAmount == null) {
          __result.putParcelable("orderAmount", Parcelable.class.cast(orderAmount));
        } else if (Serializable.class.isAssignableFrom(OrderAmount.class)) {
          __result.putSerializable("orderAmount", Serializable.class.cast(orderAmount));
        } else {
          throw new UnsupportedOperationException(OrderAmount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedPaymentMethodDesc")) {
        String selectedPaymentMethodDesc = (String) arguments.get("selectedPaymentMethodDesc");
        // The description string is written as-is; an empty string is kept, since only null is
        // rejected.
        __result.putString("selectedPaymentMethodDesc", selectedPaymentMethodDesc);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id identifies the payment-method step in the navigation graph.
      return R.id.action_from_order_details_to_payment_method;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderAmount getOrderAmount() {
      return (OrderAmount) arguments.get("orderAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedPaymentMethodDesc() {
      return (String) arguments.get("selectedPaymentMethodDesc");
    }

    /**
     * Two payment actions are equal only when both the OrderAmount values (by OrderAmount.equals)
     * and the description strings match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromOrderDetailsToPaymentMethod that = (ActionFromOrderDetailsToPaymentMethod) object;
      if (arguments.containsKey("orderAmount") != that.arguments.containsKey("orderAmount")) {
        return false;
      }
      if (getOrderAmount() != null ? !getOrderAmount().equals(that.getOrderAmount()) : that.getOrderAmount() != null) {
        return false;
      }
      if (arguments.containsKey("selectedPaymentMethodDesc") != that.arguments.containsKey("selectedPaymentMethodDesc")) {
        return false;
      }
      if (getSelectedPaymentMethodDesc() != null ? !getSelectedPaymentMethodDesc().equals(that.getSelectedPaymentMethodDesc()) : that.getSelectedPaymentMethodDesc() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with orderAmount hash a and description hash d, the steps are 31+a, then
      // 31*(31+a)+d, then that times 31 plus the action id.
      result = 31 * result + (getOrderAmount() != null ? getOrderAmount().hashCode() : 0);
      result = 31 * result + (getSelectedPaymentMethodDesc() != null ? getSelectedPaymentMethodDesc().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFromOrderDetailsToPaymentMethod(actionId=" + getActionId() + "){"
          + "orderAmount=" + getOrderAmount()
          + ", selectedPaymentMethodDesc=" + getSelectedPaymentMethodDesc()
          + "}";
    }
  }

  /**
   * Carries the order bundle and its OrderTemporary array to the drop-off summary destination.
   */
  public static class ActionFromOrderDetailsToDropoffOrderSummary implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFromOrderDetailsToDropoffOrderSummary(@NonNull OrderBundle orderBundle,
        @NonNull OrderTemporary[] orderList) {
      // Only orderBundle is checked here. orderList is stored as given, so the key exists even
      // when the value is null, and getArguments then writes a null array under it.
      if (orderBundle == null) {
        throw new IllegalArgumentException("Argument \"orderBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderBundle", orderBundle);
      this.arguments.put("orderList", orderList);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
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
        // The array is written as Parcelables without a per-type probe, as explained for the
        // sender/recipient action.
        __result.putParcelableArray("orderList", orderList);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id identifies the drop-off order summary step in the navigation graph.
      return R.id.action_from_order_details_to_dropoff_order_summary;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares the bundle first, then the array, and finally the action id.
      ActionFromOrderDetailsToDropoffOrderSummary that = (ActionFromOrderDetailsToDropoffOrderSummary) object;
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderBundle() != null ? getOrderBundle().hashCode() : 0);
      // Arrays.hashCode returns 0 for a null array and 1 for an empty one, so those two cases hash
      // differently.
      result = 31 * result + java.util.Arrays.hashCode(getOrderList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFromOrderDetailsToDropoffOrderSummary(actionId=" + getActionId() + "){"
          + "orderBundle=" + getOrderBundle()
          + ", orderList=" + getOrderList()
          + "}";
    }
  }

  /**
   * Carries a single OrderTemporary. Its action id is
   * R.id.action_from_order_details_to_smart_box_fm_order_summary, so the class name and the id
   * name differ, and a search for one will not find the other.
   */
  public static class ActionFromOrderDetailsToNorviNoFmOrderSummary implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The one argument is checked before it is stored, so a constructed instance always holds a
     * non-null order.
     */
    private ActionFromOrderDetailsToNorviNoFmOrderSummary(@NonNull OrderTemporary order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        OrderTemporary order = (OrderTemporary) arguments.get("order");
        // OrderTemporary is a Parcelable subtype, so this always takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(OrderTemporary.class) || order == null) {
          __result.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(OrderTemporary.class)) {
          __result.putSerializable("order", Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(OrderTemporary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // NavController uses this id to select the action; the Bundle carries only the "order" key.
      return R.id.action_from_order_details_to_smart_box_fm_order_summary;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderTemporary getOrder() {
      return (OrderTemporary) arguments.get("order");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFromOrderDetailsToNorviNoFmOrderSummary that = (ActionFromOrderDetailsToNorviNoFmOrderSummary) object;
      if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
        return false;
      }
      if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an order hash of 5 gives 31*1+5 = 36, then 31*36 = 1116 plus the action id.
      result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFromOrderDetailsToNorviNoFmOrderSummary(actionId=" + getActionId() + "){"
          + "order=" + getOrder()
          + "}";
    }
  }

  /**
   * Wraps one SelectAddressParam under the key "param", whose declared type decides in
   * getArguments whether it is written as Parcelable or Serializable.
   */
  public static class ActionOrderDetailsFragmentToSelectAddressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderDetailsFragmentToSelectAddressFragment(@NonNull SelectAddressParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("param")) {
        SelectAddressParam param = (SelectAddressParam) arguments.get("param");
        // The declared type SelectAddressParam decides the branch. If it is neither Parcelable nor
        // Serializable, getArguments throws on every call.
        if (Parcelable.class.isAssignableFrom(SelectAddressParam.class) || param == null) {
          __result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(SelectAddressParam.class)) {
          __result.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(SelectAddressParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id identifies the address-selection step in the navigation graph.
      return R.id.action_order_details_fragment_to_select_address_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SelectAddressParam getParam() {
      return (SelectAddressParam) arguments.get("param");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDetailsFragmentToSelectAddressFragment that = (ActionOrderDetailsFragmentToSelectAddressFragment) object;
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      // Equality delegates to SelectAddressParam.equals. Without an override there, two params
      // with the same contents would differ.
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash also delegates to SelectAddressParam.hashCode, which keeps it consistent with the
      // equals above as long as that type keeps its own pair consistent.
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailsFragmentToSelectAddressFragment(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + "}";
    }
  }

  /**
   * Uses the same key "param" as the select-address action, but the two never compare equal,
   * because equals checks the exact class before looking at the map.
   */
  public static class ActionOrderDetailsFragmentToAddEditContactDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderDetailsFragmentToAddEditContactDetailFragment(
        @NonNull AddEditContactDetailParam param) {
      // A null param throws here, so getParam never returns null on a constructed instance.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("param")) {
        AddEditContactDetailParam param = (AddEditContactDetailParam) arguments.get("param");
        // The declared type AddEditContactDetailParam decides between putParcelable and
        // putSerializable, and getArguments throws when it is neither.
        if (Parcelable.class.isAssignableFrom(AddEditContactDetailParam.class) || param == null) {
          __result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(AddEditContactDetailParam.class)) {
          __result.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(AddEditContactDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // This action id identifies the contact-detail step in the navigation graph.
      return R.id.action_order_details_fragment_to_add_edit_contact_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddEditContactDetailParam getParam() {
      return (AddEditContactDetailParam) arguments.get("param");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDetailsFragmentToAddEditContactDetailFragment that = (ActionOrderDetailsFragmentToAddEditContactDetailFragment) object;
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a param hash of 10 gives 31*1+10 = 41, then 31*41 = 1271 plus the action id.
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDetailsFragmentToAddEditContactDetailFragment(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + "}";
    }
  }

  /**
   * Carries the order array plus the isMultiOrder flag to the destination of
   * R.id.action_order_details_fragment_to_insurance_recommendation_bsd_fragment.
   */
  public static class ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment implements NavDirections {
      private final HashMap arguments = new HashMap();

      private ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment(
              @NonNull OrderTemporary[] orderList, boolean isMultiOrder) {
          // Only the array needs a check, since the boolean cannot be null.
          if (orderList == null) {
              throw new IllegalArgumentException("Argument \"orderList\" is marked as non-null but was passed a null value.");
          }
          this.arguments.put("orderList", orderList);
          // isMultiOrder is autoboxed to Boolean, and the (boolean) casts elsewhere unbox it.
          this.arguments.put("isMultiOrder", isMultiOrder);
      }

      @SuppressWarnings("unchecked")
      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          if (arguments.containsKey("orderList")) {
              OrderTemporary[] orderList = (OrderTemporary[]) arguments.get("orderList");
              __result.putParcelableArray("orderList", orderList);
          }
          if (arguments.containsKey("isMultiOrder")) {
              // Unboxes the stored Boolean. The constructor always stores it, so the cast never
              // meets null.
              boolean isMultiOrder = (boolean) arguments.get("isMultiOrder");
              __result.putBoolean("isMultiOrder", isMultiOrder);
          }
          return __result;
      }

      @SuppressWarnings("unchecked")
      @Override
      public int getActionId() {
          // This action id identifies the insurance recommendation step in the navigation graph.
          return R.id.action_order_details_fragment_to_insurance_recommendation_bsd_fragment;
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public OrderTemporary[] getOrderList() {
          return (OrderTemporary[]) arguments.get("orderList");
      }

      @SuppressWarnings("unchecked")
      public boolean isMultiOrder() {
          // This getter follows the is-prefix form for a boolean and reads the same map key as
          // getArguments.
          return (boolean) arguments.get("isMultiOrder");
      }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment that = (ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment) object;
          if (arguments.containsKey("orderList") != that.arguments.containsKey("orderList")) {
              return false;
          }
          if (getOrderList() != null ? !getOrderList().equals(that.getOrderList()) : that.getOrderList() != null) {
              return false;
          }
          if (arguments.containsKey("isMultiOrder") != that.arguments.containsKey("isMultiOrder")) {
              return false;
          }
          // The flag is compared as a primitive after the key-presence check.
          if (isMultiOrder() != that.isMultiOrder()) {
              return false;
          }
          return getActionId() == that.getActionId();
      }

      @Override
      public int hashCode() {
          int result = 1;
          // Example with an empty orderList and isMultiOrder true: Arrays.hashCode gives 1, so
          // 31*1+1 = 32; then 31*32+1 = 993; then 31*993 = 30783 plus the action id.
          result = 31 * result + java.util.Arrays.hashCode(getOrderList());
          result = 31 * result + (isMultiOrder() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          // Prints the action id, then orderList and isMultiOrder in that order.
          return "ActionOrderDetailsFragmentToInsuranceRecommendationBsdFragment(actionId=" + getActionId() + "){"
                  + "orderList=" + getOrderList()
                  + ", isMultiOrder=" + isMultiOrder()
                  + "}";
      }
  }
}

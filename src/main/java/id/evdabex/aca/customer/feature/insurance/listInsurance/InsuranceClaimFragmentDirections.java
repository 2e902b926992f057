/*
 * Defines the navigation action from the insurance claim screen to the claim details screen. It
 * carries a CreateInsuranceClaimSubmit and a showTnc flag. The static factory stores the submit
 * value in a raw map, and getArguments turns that map into a Bundle, picking Parcelable or
 * Serializable storage by the declared class and writing false for an absent flag. getActionId
 * names the action resource. equals, hashCode and toString read the same getters, so two actions
 * holding equal arguments compare equal.
 */
package id.evdabex.aca.customer.feature.insurance.listInsurance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit;

import java.io.Serializable;
import java.util.HashMap;

import id.evdabex.aca.R;

public abstract class InsuranceClaimFragmentDirections {
  /**
   * The only way to build the action, because the constructor is private.
   */
  @NonNull
  public static ActionInsuranceClaimFragmentToCreateClaimDetailsFragment actionInsuranceClaimFragmentToCreateClaimDetailsFragment(
      @NonNull CreateInsuranceClaimSubmit createInsuranceClaimSubmit) {
    return new ActionInsuranceClaimFragmentToCreateClaimDetailsFragment(createInsuranceClaimSubmit);
  }

  public static class ActionInsuranceClaimFragmentToCreateClaimDetailsFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. getArguments and equals both test whether a key is
     * present, not just its value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInsuranceClaimFragmentToCreateClaimDetailsFragment(
        @NonNull CreateInsuranceClaimSubmit createInsuranceClaimSubmit) {
      this.arguments.put("create_insurance_claim_submit", createInsuranceClaimSubmit);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("create_insurance_claim_submit")) {
        CreateInsuranceClaimSubmit createInsuranceClaimSubmit = (CreateInsuranceClaimSubmit) arguments.get("create_insurance_claim_submit");
        // The declared class picks the storage, not the runtime value. If
        // CreateInsuranceClaimSubmit implements Parcelable it goes in with putParcelable, and a
        // null value also takes this branch because Parcelable.class.cast(null) yields null.
        if (Parcelable.class.isAssignableFrom(CreateInsuranceClaimSubmit.class) || createInsuranceClaimSubmit == null) {
          __result.putParcelable("create_insurance_claim_submit", Parcelable.class.cast(createInsuranceClaimSubmit));
        } else if (Serializable.class.isAssignableFrom(CreateInsuranceClaimSubmit.class)) {
          __result.putSerializable("create_insurance_claim_submit", Serializable.class.cast(createInsuranceClaimSubmit));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
          // so the failure surfaces when the Bundle is built, not at construction.
          throw new UnsupportedOperationException(CreateInsuranceClaimSubmit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An absent flag is written as false, so the Bundle always holds a showTnc entry.
      if (arguments.containsKey("showTnc")) {
        boolean showTnc = (boolean) arguments.get("showTnc");
        __result.putBoolean("showTnc", showTnc);
      } else {
        __result.putBoolean("showTnc", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_insuranceClaimFragment_to_createClaimDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateInsuranceClaimSubmit getCreateInsuranceClaimSubmit() {
      return (CreateInsuranceClaimSubmit) arguments.get("create_insurance_claim_submit");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTnc() {
      // false when not set, as in getArguments()
      return arguments.containsKey("showTnc") && (boolean) arguments.get("showTnc");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionInsuranceClaimFragmentToCreateClaimDetailsFragment that = (ActionInsuranceClaimFragmentToCreateClaimDetailsFragment) object;
      // Key presence is compared before values. An action with showTnc explicitly false therefore
      // differs from one where it was never set, though both getters return false.
      if (arguments.containsKey("create_insurance_claim_submit") != that.arguments.containsKey("create_insurance_claim_submit")) {
        return false;
      }
      if (getCreateInsuranceClaimSubmit() != null ? !getCreateInsuranceClaimSubmit().equals(that.getCreateInsuranceClaimSubmit()) : that.getCreateInsuranceClaimSubmit() != null) {
        return false;
      }
      if (arguments.containsKey("showTnc") != that.arguments.containsKey("showTnc")) {
        return false;
      }
      if (getShowTnc() != that.getShowTnc()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses a 31-multiplier hash over the submit value, the flag and the action id. For example,
      // with a null submit and showTnc false the result goes 1, 31, 961, then 29791 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getCreateInsuranceClaimSubmit() != null ? getCreateInsuranceClaimSubmit().hashCode() : 0);
      result = 31 * result + (getShowTnc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsuranceClaimFragmentToCreateClaimDetailsFragment(actionId=" + getActionId() + "){"
          + "createInsuranceClaimSubmit=" + getCreateInsuranceClaimSubmit()
          + ", showTnc=" + getShowTnc()
          + "}";
    }
  }
}

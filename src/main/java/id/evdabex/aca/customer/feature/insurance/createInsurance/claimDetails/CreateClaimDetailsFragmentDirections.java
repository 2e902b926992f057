/*
 * Builds the navigation direction from the claim-details step to the bank-details step, carrying
 * one CreateInsuranceClaimSubmit object. The object is held in a map under
 * "create_insurance_claim_submit". getArguments writes it to a Bundle as Parcelable or
 * Serializable depending on the class's type, and equality and hashing use the stored object plus
 * the action id.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit;

import java.io.Serializable;
import java.util.HashMap;

import id.evdabex.aca.R;

public abstract class CreateClaimDetailsFragmentDirections {
    @NonNull
    public static ActionToCreateClaimBankDetails actionToCreateClaimBankDetails(CreateInsuranceClaimSubmit createInsuranceClaimSubmit) {
        return new ActionToCreateClaimBankDetails(createInsuranceClaimSubmit);
    }

    public static class ActionToCreateClaimBankDetails implements NavDirections{
        private final HashMap arguments = new HashMap();

        private ActionToCreateClaimBankDetails(CreateInsuranceClaimSubmit createInsuranceClaimSubmit) {
            // The key is put even when the value is null, so containsKey in getArguments is always
            // true.
            this.arguments.put("create_insurance_claim_submit", createInsuranceClaimSubmit);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if(this.arguments.containsKey("create_insurance_claim_submit")) {
                CreateInsuranceClaimSubmit createInsuranceClaimSubmit = (CreateInsuranceClaimSubmit)this.arguments.get("create_insurance_claim_submit");
                // The type is tested on the class, not the instance, so every call takes the same
                // branch. A null value also goes through putParcelable, because casting null
                // succeeds.
                if(Parcelable.class.isAssignableFrom(CreateInsuranceClaimSubmit.class) || createInsuranceClaimSubmit == null) {
                    __result.putParcelable("create_insurance_claim_submit", Parcelable.class.cast(createInsuranceClaimSubmit));
                } else {
                    // If the class is neither Parcelable nor Serializable, the failure shows up
                    // only when the Bundle is built, not when the direction is created.
                    if(!Serializable.class.isAssignableFrom(CreateInsuranceClaimSubmit.class)) {
                        throw new UnsupportedOperationException(CreateInsuranceClaimSubmit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("create_insurance_claim_submit", Serializable.class.cast(createInsuranceClaimSubmit));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_create_claim_bank_details;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public CreateInsuranceClaimSubmit getCreateInsuranceClaimSubmit() {
            // Returns null when the factory was given null.
            return (CreateInsuranceClaimSubmit)this.arguments.get("create_insurance_claim_submit");
        }

        public boolean equals(Object object) {
            if(this == object) {
                return true;
            } else if(object != null && this.getClass() == object.getClass()) {
                CreateClaimDetailsFragmentDirections.ActionToCreateClaimBankDetails that = (CreateClaimDetailsFragmentDirections.ActionToCreateClaimBankDetails)object;
                // Key presence is compared first, then the payloads with null-tolerant equals, so
                // two null payloads count as equal.
                if(this.arguments.containsKey("create_insurance_claim_submit") != that.arguments.containsKey("create_insurance_claim_submit")) {
                    return false;
                } else if(this.getCreateInsuranceClaimSubmit() != null) {
                    if(!this.getCreateInsuranceClaimSubmit().equals(that.getCreateInsuranceClaimSubmit())) {
                        return false;
                    }
                } else if(that.getCreateInsuranceClaimSubmit() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // A null payload hashes as 0, so the result is 31*(31*1 + 0) + actionId, that is 961 +
            // actionId.
            result = 31 * result + (this.getCreateInsuranceClaimSubmit() != null?this.getCreateInsuranceClaimSubmit().hashCode():0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionCreateClaimDetailsFragmentToCreateClaimBankDetailsFragment(actionId=" + this.getActionId() + "){createInsuranceClaimSubmit=" + this.getCreateInsuranceClaimSubmit() + "}";
        }
    }
}

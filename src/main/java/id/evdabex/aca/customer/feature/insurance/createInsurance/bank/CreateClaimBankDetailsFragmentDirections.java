/*
 * Builds navigation directions from the bank-details step of claim creation.
 * actionToCreateClaimAttachments carries four strings: claim submit detail, claim type, AWB number
 * and bank code. They are stored in a map keyed by snake_case names. getArguments copies them into
 * a Bundle under the same keys, and equals and hashCode compare the four values plus the action
 * id. actionDefault gives an argument-free direction to R.id.action_default.
 */
package id.evdabex.aca.customer.feature.insurance.createInsurance.bank;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import id.evdabex.aca.R;

public abstract class CreateClaimBankDetailsFragmentDirections {


    @NonNull
    public static ActionToCreateClaimAttachments actionToCreateClaimAttachments(@NonNull String claimSubmitDetail, @NonNull String claimType, @NonNull String awbNumber, @NonNull String bankCode) {
        // Throws IllegalArgumentException if any of the four arguments is null, despite the
        // @NonNull hints.
        return new ActionToCreateClaimAttachments(claimSubmitDetail, claimType, awbNumber, bankCode);
    }

    public static NavDirections actionDefault() {
        // Carries no arguments, so its Bundle is empty.
        return new ActionOnlyNavDirections(R.id.action_default);
    }

    public static class ActionToCreateClaimAttachments implements NavDirections{
        /**
         * Raw map keyed by the argument names that getArguments and the getters share; renaming a key
         * means changing every use.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in parameter order, so the first null argument decides the exception message.
         * Values put before the failure are discarded with the unfinished object.
         */
        private ActionToCreateClaimAttachments(@NonNull String claimSubmitDetail, @NonNull String claimType, @NonNull String awbNumber, @NonNull String bankCode) {
            if(claimSubmitDetail == null) {
                throw new IllegalArgumentException("Argument \"claim_submit_detail\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("claim_submit_detail", claimSubmitDetail);
                if(claimType == null) {
                    throw new IllegalArgumentException("Argument \"claim_type\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("claim_type", claimType);
                    if(awbNumber == null) {
                        throw new IllegalArgumentException("Argument \"awb_number\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("awb_number", awbNumber);
                        if(bankCode == null) {
                            throw new IllegalArgumentException("Argument \"bank_code\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("bank_code", bankCode);
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores all four keys, so each containsKey branch here is
            // taken. The keys must match the names the destination reads.
            if(this.arguments.containsKey("claim_submit_detail")) {
                String claimSubmitDetail = (String)this.arguments.get("claim_submit_detail");
                 __result.putString("claim_submit_detail", claimSubmitDetail);
            }

            if(this.arguments.containsKey("claim_type")) {
                String claimType = (String)this.arguments.get("claim_type");
                __result.putString("claim_type", claimType);
            }

            if(this.arguments.containsKey("awb_number")) {
                String awbNumber = (String)this.arguments.get("awb_number");
                __result.putString("awb_number", awbNumber);
            }

            if(this.arguments.containsKey("bank_code")) {
                String bankCode = (String)this.arguments.get("bank_code");
                __result.putString("bank_code", bankCode);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_create_claim_attachments;
        }

        @Nullable
        public String getClaimSubmitDetail() {
            // Marked @Nullable, but the constructor rejects null, so any instance made through the
            // factory returns a non-null string.
            return (String)this.arguments.get("claim_submit_detail");
        }

        @Nullable
        public String getClaimType() {
            return (String)this.arguments.get("claim_type");
        }

        @Nullable
        public String getAwbNumber() {
            return (String)this.arguments.get("awb_number");
        }

        @Nullable
        public String getBankCode() {
            return (String)this.arguments.get("bank_code");
        }

        public boolean equals(Object object) {
            if(this == object) {
                return true;
            } else if(object != null && this.getClass() == object.getClass()) {
                CreateClaimBankDetailsFragmentDirections.ActionToCreateClaimAttachments that = (CreateClaimBankDetailsFragmentDirections.ActionToCreateClaimAttachments)object;
                // Presence of a key is compared first, then the values with null-tolerant equals.
                // The same pattern repeats below for each of the remaining three arguments.
                if(this.arguments.containsKey("claim_submit_detail") != that.arguments.containsKey("claim_submit_detail")) {
                    return false;
                } else if(this.getClaimSubmitDetail() != null) {
                    if(!this.getClaimSubmitDetail().equals(that.getClaimSubmitDetail())) {
                        return false;
                    }
                } else if(that.getClaimSubmitDetail() != null) {
                    return false;
                }

                if(this.arguments.containsKey("claim_type") != that.arguments.containsKey("claim_type")) {
                    return false;
                } else if(this.getClaimType() != null) {
                    if(!this.getClaimType().equals(that.getClaimType())) {
                        return false;
                    }
                } else if(that.getClaimType() != null) {
                    return false;
                }

                if(this.arguments.containsKey("awb_number") != that.arguments.containsKey("awb_number")) {
                    return false;
                } else if(this.getAwbNumber() != null) {
                    if(!this.getAwbNumber().equals(that.getAwbNumber())) {
                        return false;
                    }
                } else if(that.getAwbNumber() != null) {
                    return false;
                }

                if(this.arguments.containsKey("bank_code") != that.arguments.containsKey("bank_code")) {
                    return false;
                } else if(this.getBankCode() != null) {
                    if(!this.getBankCode().equals(that.getBankCode())) {
                        return false;
                    }
                } else if(that.getBankCode() != null) {
                    return false;
                }

                // Reached only when all four values match. The action id is a constant for this
                // class, so the result is true at this point.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier scheme, ((((31 + h1)*31 + h2)*31 + h3)*31 + h4)*31 +
            // actionId, where h1..h4 are the string hashes. Int overflow wraps silently, which is
            // harmless for hashing.
            result = 31 * result + (this.getClaimSubmitDetail() != null?this.getClaimSubmitDetail().hashCode():0);
            result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
            result = 31 * result + (this.getAwbNumber() != null?this.getAwbNumber().hashCode():0);
            result = 31 * result + (this.getBankCode() != null?this.getBankCode().hashCode():0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // The label names both fragments of the navigation action and prints each argument,
            // including null as "null".
            return "ActionCreateClaimBankDetailsFragmentToCreateClaimAttachmentsFragment(actionId=" + this.getActionId() + "){claimSubmitDetail=" + this.getClaimSubmitDetail() + ", claimType=" + this.getClaimType() + ", awbNumber=" + this.getAwbNumber() + ", bankCode=" + this.getBankCode() + "}";
        }
    }
}

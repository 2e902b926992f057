package id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import id.evdabex.aca.interactor_customer.uimodel.insurance.CreateInsuranceClaimSubmit;

/**
 * The arguments of the claim details step (written in the manner of the generated Directions beside
 * it): the claim filled in so far, under "create_insurance_claim_submit"; absent on a new claim.
 */
public class CreateClaimDetailsFragmentArgs implements NavArgs {
    @Nullable
    private final CreateInsuranceClaimSubmit claimSubmit;

    private CreateClaimDetailsFragmentArgs(@Nullable CreateInsuranceClaimSubmit claimSubmit) {
        this.claimSubmit = claimSubmit;
    }

    @NonNull
    public static CreateClaimDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(CreateClaimDetailsFragmentArgs.class.getClassLoader());
        Parcelable submit = bundle.containsKey("create_insurance_claim_submit")
                ? bundle.getParcelable("create_insurance_claim_submit") : null;
        return new CreateClaimDetailsFragmentArgs((CreateInsuranceClaimSubmit) submit);
    }

    @Nullable
    public CreateInsuranceClaimSubmit getClaimSubmit() {
        return claimSubmit;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("create_insurance_claim_submit", claimSubmit);
        return result;
    }
}

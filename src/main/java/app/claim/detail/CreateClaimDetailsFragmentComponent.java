package app.claim.detail;

import id.evdabex.aca.customer.feature.insurance.createInsurance.claimDetails.CreateClaimDetailsFragment;

/**
 * Fills the dependencies of a CreateClaimDetailsFragment (the first create-claim step).
 */
public interface CreateClaimDetailsFragmentComponent {
    void inject(CreateClaimDetailsFragment fragment);
}

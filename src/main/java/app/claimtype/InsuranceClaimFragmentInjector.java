package app.claimtype;

import id.evdabex.aca.customer.feature.insurance.listInsurance.InsuranceClaimFragment;

/**
 * Fills the dependencies of an InsuranceClaimFragment passed in by its caller.
 */
public interface InsuranceClaimFragmentInjector {
    void getViewModel(InsuranceClaimFragment fragment);
}

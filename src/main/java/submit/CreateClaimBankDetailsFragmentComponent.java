package submit;

import id.evdabex.aca.customer.feature.insurance.createInsurance.bank.CreateClaimBankDetailsFragment;

/**
 * Fills the dependencies of a CreateClaimBankDetailsFragment (the bank step of a new claim).
 */
public interface CreateClaimBankDetailsFragmentComponent {
    void injectCreateClaimBankDetailsFragment(CreateClaimBankDetailsFragment fragment);
}

/*
 * Declares one void method that takes an InsuranceClaimActivity as its only argument.
 */
package app.inject.customer;

import id.evdabex.aca.customer.feature.insurance.InsuranceClaimActivity;

public interface InsuranceClaimInjector {
    void inject(InsuranceClaimActivity activity);
}

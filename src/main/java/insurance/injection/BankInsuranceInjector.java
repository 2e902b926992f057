/*
 * Member-injection contract that supplies the dependencies of a BankInsuranceActivity.
 */
package insurance.injection;

import id.evdabex.aca.customer.view.ui.insurance.BankInsuranceActivity;

public interface BankInsuranceInjector {
    void inject(BankInsuranceActivity activity);
}

/*
 * Declares one void method that receives a BankActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.BankActivity;

public interface BankActivityInjector {
    void injectBankActivity(BankActivity activity);
}

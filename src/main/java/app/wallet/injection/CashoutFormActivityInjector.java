/*
 * Declares one void method that receives a CashoutFormActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.CashoutFormActivity;

public interface CashoutFormActivityInjector {
    void injectCashoutFormActivity(CashoutFormActivity activity);
}

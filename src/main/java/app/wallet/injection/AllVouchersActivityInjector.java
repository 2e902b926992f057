/*
 * Declares one void method that receives an AllVouchersActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.AllVouchersActivity;

public interface AllVouchersActivityInjector {

    void injectAllVouchersActivity(AllVouchersActivity activity);
}

/*
 * Declares one void method that receives a RefundAjaActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.RefundAjaActivity;

public interface RefundAjaActivityInjector {
    void injectRefundAjaActivity(RefundAjaActivity activity);
}

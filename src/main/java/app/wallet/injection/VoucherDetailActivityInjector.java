/*
 * Declares one void inject method taking a VoucherDetailActivity.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.VoucherDetailActivity;

public interface VoucherDetailActivityInjector {
    void inject(VoucherDetailActivity activity);
}

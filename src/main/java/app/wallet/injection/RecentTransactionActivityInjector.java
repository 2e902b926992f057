/*
 * Declares one void method that receives a RecentTransactionSakuPoinActivity instance to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.RecentTransactionSakuPoinActivity;

public interface RecentTransactionActivityInjector {

    void injectRecentTransactionSakuPoinActivity(RecentTransactionSakuPoinActivity activity);
}

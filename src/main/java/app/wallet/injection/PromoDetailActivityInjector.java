/*
 * Declares one void method that receives a PromoDetailActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.PromoDetailActivity;

public interface PromoDetailActivityInjector {

    void injectPromoDetailActivity(PromoDetailActivity activity);
}

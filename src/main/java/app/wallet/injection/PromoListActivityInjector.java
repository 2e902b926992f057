/*
 * Declares one void method that receives a PromoListNewActivityRewrite to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.PromoListNewActivityRewrite;

public interface PromoListActivityInjector {
    void injectPromoListNewActivityRewrite(PromoListNewActivityRewrite activity);
}

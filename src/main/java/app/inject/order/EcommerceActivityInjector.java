/*
 * Declares one void method that takes an EcommerceActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.EcommerceActivity;

public interface EcommerceActivityInjector {

    void injectEcommerceActivity(EcommerceActivity activity);
}

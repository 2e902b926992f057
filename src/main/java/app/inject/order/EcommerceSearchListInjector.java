/*
 * Declares one void method that takes an EcommerceSearchListActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.EcommerceSearchListActivity;

public interface EcommerceSearchListInjector {

    void injectEcommerceSearchListActivity(EcommerceSearchListActivity activity);
}

/*
 * Declares one void method that takes an EcommerceSettingActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.EcommerceSettingActivity;

public interface EcommerceSettingInjector {
    void injectEcommerceSettingActivity(EcommerceSettingActivity activity);
}

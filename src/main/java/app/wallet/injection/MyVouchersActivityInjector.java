/*
 * Declares one void method that receives a MyVouchersRevampActivity to inject.
 */
package app.wallet.injection;

import id.evdabex.aca.wallet.view.ui.MyVouchersRevampActivity;

public interface MyVouchersActivityInjector {

    void injectMyVouchersRevampActivity(MyVouchersRevampActivity activity);
}

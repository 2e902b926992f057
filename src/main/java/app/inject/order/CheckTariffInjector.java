/*
 * Declares one void method that takes a CheckTariffActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.CheckTariffActivity;

public interface CheckTariffInjector {
    void inject(CheckTariffActivity activity);
}

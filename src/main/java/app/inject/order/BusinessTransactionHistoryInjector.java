/*
 * Declares one void method that takes a BusinessTransactionHistoryFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.BusinessTransactionHistoryFragment;

public interface BusinessTransactionHistoryInjector {

    void inject(BusinessTransactionHistoryFragment fragment);
}

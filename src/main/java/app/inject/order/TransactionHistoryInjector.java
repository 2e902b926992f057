/*
 * Declares one void method that takes a TransactionHistoryActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.TransactionHistoryActivity;

public interface TransactionHistoryInjector {
    void inject(TransactionHistoryActivity activity);
}

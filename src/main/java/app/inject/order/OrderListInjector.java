/*
 * Declares one void method that takes a FilterTransactionsBottomSheet as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.FilterTransactionsBottomSheet;

public interface OrderListInjector {
    void injectFilterTransactionsBottomSheet(FilterTransactionsBottomSheet activity);
}

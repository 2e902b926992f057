/*
 * Declares one void method that takes a PersonalTransactionHistoryFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.PersonalTransactionHistoryFragment;

public interface PersonalTransactionHistoryInjector {

    void inject(PersonalTransactionHistoryFragment fragment);
}

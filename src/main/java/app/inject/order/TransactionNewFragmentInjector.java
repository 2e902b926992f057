/*
 * Declares one void method that takes a TransactionNewFragment as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.TransactionNewFragment;

public interface TransactionNewFragmentInjector {

    void injectTransactionNewFragment(TransactionNewFragment activity);
}

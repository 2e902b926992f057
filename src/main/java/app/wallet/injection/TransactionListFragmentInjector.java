/*
 * HiltTransactionListFragment casts its generated component to this type and passes itself here
 * once, on attach.
 */
package app.wallet.injection;

public interface TransactionListFragmentInjector {
    void inject(TransactionListFragment activity);
}

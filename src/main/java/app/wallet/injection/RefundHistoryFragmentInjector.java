package app.wallet.injection;

/**
 * Component hook that fills the fragment's injected fields (written in the manner of
 * PoinAjaTransactionFragmentInjector).
 */
public interface RefundHistoryFragmentInjector {
    void inject(RefundHistoryFragment fragment);
}

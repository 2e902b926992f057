package app.wallet.injection;

/**
 * Component hook that fills the base activity's injected fields.
 */
public interface BaseActivityInjector {

    void inject(BaseActivity baseActivity);
}

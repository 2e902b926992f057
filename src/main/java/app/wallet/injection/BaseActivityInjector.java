/*
 * HiltBaseActivity casts its generated component to this type and passes itself here once, on
 * attach.
 */
package app.wallet.injection;

import app.util.BaseActivity;

public interface BaseActivityInjector {

    void inject(BaseActivity baseActivity);
}

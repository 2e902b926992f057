package app.infodialog;

import id.evdabex.aca.customer.view.ui.EcommerceConnectSuccessActivity;

/**
 * Fills the dependencies of an EcommerceConnectSuccessActivity passed in by its caller.
 */
public interface EcommerceConnectSuccessActivityComponent {
    void inject(EcommerceConnectSuccessActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.LinkEcommerceActivity;

/**
 * Fills the dependencies of a LinkEcommerceActivity passed in by its caller.
 */
public interface LinkEcommerceActivityInjector {
    void injectLinkEcommerceActivity(LinkEcommerceActivity activity);
}

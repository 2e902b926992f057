package app.dropofforder;

import id.evdabex.aca.order.view.ui.dropofforder.FindDropoffMitraActivity;

/**
 * Fills the dependencies of a FindDropoffMitraActivity passed in by its caller.
 */
public interface FindDropoffMitraActivityInjector {
    void injectActivity(FindDropoffMitraActivity activity);
}

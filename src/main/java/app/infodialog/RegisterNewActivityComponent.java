package app.infodialog;

import id.evdabex.aca.customer.view.ui.RegisterNewActivity;

/**
 * Fills the dependencies of a RegisterNewActivity passed in by its caller.
 */
public interface RegisterNewActivityComponent {
    void injectRegisterNewActivity(RegisterNewActivity activity);
}

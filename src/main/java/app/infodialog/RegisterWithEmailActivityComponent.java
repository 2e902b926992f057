package app.infodialog;

import id.evdabex.aca.customer.view.ui.RegisterWithEmailActivity;

/**
 * Fills the dependencies of a RegisterWithEmailActivity passed in by its caller.
 */
public interface RegisterWithEmailActivityComponent {
    void injectRegisterWithEmailActivity(RegisterWithEmailActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.ForgotPasswordLoggedInNewActivity;

/**
 * Fills the dependencies of a ForgotPasswordLoggedInNewActivity passed in by its caller.
 */
public interface ForgotPasswordLoggedInNewActivityInjector {
    void injectForgotPasswordLoggedInNewActivity(ForgotPasswordLoggedInNewActivity activity);
}

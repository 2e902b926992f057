package app.infodialog;

import id.evdabex.aca.customer.view.ui.ForgotPasswordInputPasswordNewActivity;

/**
 * Fills the dependencies of a ForgotPasswordInputPasswordNewActivity passed in by its caller.
 */
public interface ForgotPasswordInputPasswordNewActivityInjector {
    void injectForgotPasswordInputPasswordNewActivity(ForgotPasswordInputPasswordNewActivity activity);
}

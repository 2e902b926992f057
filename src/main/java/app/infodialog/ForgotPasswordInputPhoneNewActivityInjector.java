package app.infodialog;

import id.evdabex.aca.customer.view.ui.ForgotPasswordInputPhoneNewActivity;

/**
 * Fills the dependencies of a ForgotPasswordInputPhoneNewActivity passed in by its caller.
 */
public interface ForgotPasswordInputPhoneNewActivityInjector {
    void injectForgotPasswordInputPhoneNewActivity(ForgotPasswordInputPhoneNewActivity activity);
}

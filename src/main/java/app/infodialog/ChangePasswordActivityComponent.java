package app.infodialog;

import id.evdabex.aca.customer.view.ui.ChangePasswordNewActivity;

/**
 * Fills the dependencies of a ChangePasswordNewActivity passed in by its caller.
 */
public interface ChangePasswordActivityComponent {
    void inject(ChangePasswordNewActivity activity);
}

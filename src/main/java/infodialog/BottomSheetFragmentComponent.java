package infodialog;

import id.evdabex.aca.customer.view.ui.PasswordInputDialog;

/**
 * Fills the dependencies of the password bottom sheet (PasswordInputDialog) passed in by its caller.
 */
public interface BottomSheetFragmentComponent {
    void inject(PasswordInputDialog fragment);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.ChangeLanguageActivity;

/**
 * Fills the dependencies of a ChangeLanguageActivity passed in by its caller.
 */
public interface ChangeLanguageActivityComponent {
    void inject(ChangeLanguageActivity activity);
}

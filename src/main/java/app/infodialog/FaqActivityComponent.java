package app.infodialog;

import id.evdabex.aca.customer.view.ui.FaqActivity;

/**
 * Fills the dependencies of a FaqActivity passed in by its caller.
 */
public interface FaqActivityComponent {
    void inject(FaqActivity activity);
}

package app.infodialog;

import id.evdabex.aca.customer.view.ui.FaqDetailActivity;

/**
 * Fills the dependencies of a FaqDetailActivity passed in by its caller.
 */
public interface FaqDetailActivityComponent {
    void inject(FaqDetailActivity activity);
}

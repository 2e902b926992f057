package app.infodialog;

import id.evdabex.aca.customer.view.ui.SelectViaMapActivity;

/**
 * Fills the dependencies of a SelectViaMapActivity passed in by its caller.
 */
public interface SelectViaMapActivityComponent {
    void injectSelectViaMapActivity(SelectViaMapActivity activity);
}

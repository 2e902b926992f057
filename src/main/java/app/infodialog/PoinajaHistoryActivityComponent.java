package app.infodialog;

import id.evdabex.aca.customer.view.ui.PoinajaHistoryActivity;

/**
 * Fills the dependencies of a PoinajaHistoryActivity passed in by its caller.
 */
public interface PoinajaHistoryActivityComponent {
    void injectPoinajaHistoryActivity(PoinajaHistoryActivity activity);
}

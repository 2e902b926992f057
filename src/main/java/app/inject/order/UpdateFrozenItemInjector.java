package app.inject.order;

import id.evdabex.aca.order.view.ui.UpdateFrozenItemActivity;

/**
 * Fills the dependencies of a UpdateFrozenItemActivity passed in by its caller.
 */
public interface UpdateFrozenItemInjector {
    void injectUpdateFrozenItemActivity(UpdateFrozenItemActivity activity);
}

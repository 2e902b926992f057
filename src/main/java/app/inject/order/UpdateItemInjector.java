package app.inject.order;

import id.evdabex.aca.order.view.ui.UpdateItemActivity;

/**
 * Fills the dependencies of a UpdateItemActivity passed in by its caller.
 */
public interface UpdateItemInjector {
    void injectUpdateItemActivity(UpdateItemActivity activity);
}

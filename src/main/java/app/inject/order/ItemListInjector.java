package app.inject.order;

import id.evdabex.aca.order.view.ui.ItemListActivity;

/**
 * Fills the dependencies of a ItemListActivity passed in by its caller.
 */
public interface ItemListInjector {
    void injectItemListActivity(ItemListActivity activity);
}

/*
 * Declares one void method that takes a SelectItemCategoryActivity as argument.
 */
package app.inject.order;

import id.evdabex.aca.order.view.ui.SelectItemCategoryActivity;

public interface SelectItemCategoryInjector {
    void inject(SelectItemCategoryActivity activity);
}

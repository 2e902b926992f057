/*
 * Declares a yes-or-no check on an ItemDescription's fields.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ItemDescription;

public interface ItemValidator {
   boolean validateItem(ItemDescription data);
}

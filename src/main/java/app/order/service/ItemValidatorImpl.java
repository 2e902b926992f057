/*
 * Accepts an item description only when all the checked fields are usable.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.ItemDescription;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemValidatorImpl implements ItemValidator {
   @Override
   public boolean validateItem(ItemDescription itemDescription) {
      Intrinsics.checkNotNullParameter(itemDescription, "itemDescription");
      // Requires a non-blank name of at least 3 characters, a non-empty category, and positive
      // dimensions and value. Spaces count toward the length, so " ab" passes while "ab" fails.
      return !StringsKt.isBlank((CharSequence)itemDescription.getItemName()) && itemDescription.getItemName().length() >= 3 && itemDescription.getItemCategory().length() > 0 && itemDescription.getItemLength() > 0 && itemDescription.getItemWidth() > 0 && itemDescription.getItemHeight() > 0 && itemDescription.getItemValue() > 0L;
   }
}

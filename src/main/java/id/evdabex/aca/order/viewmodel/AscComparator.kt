/*
 * Orders items by name from A to Z, ignoring case; a fixed Locale.ENGLISH keeps the order the same
 * on every device.
 */
package id.evdabex.aca.order.viewmodel

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Locale

class AscComparator : Comparator<Item> {
  override fun compare(
    a: Item,
    b: Item,
  ) = a.name.lowercase(Locale.ENGLISH).compareTo(b.name.lowercase(Locale.ENGLISH))
}

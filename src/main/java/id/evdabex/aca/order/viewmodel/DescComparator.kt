/*
 * Orders items by name from Z to A, ignoring case, by comparing b against a.
 */
package id.evdabex.aca.order.viewmodel

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Locale

class DescComparator : Comparator<Item> {
  override fun compare(
    a: Item,
    b: Item,
  ) = b.name.lowercase(Locale.ENGLISH).compareTo(a.name.lowercase(Locale.ENGLISH))
}

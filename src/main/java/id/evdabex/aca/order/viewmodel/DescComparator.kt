package id.evdabex.aca.order.viewmodel

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Locale

/**
 * Swapped arguments reverse the order, so "Banana" precedes "apple".
 */
class DescComparator : Comparator<Item> {
  override fun compare(
    p0: Item,
    p1: Item,
  ) = p1.name.lowercase(Locale.ENGLISH).compareTo(p0.name.lowercase(Locale.ENGLISH))
}

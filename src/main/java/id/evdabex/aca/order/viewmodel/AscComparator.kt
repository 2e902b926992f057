package id.evdabex.aca.order.viewmodel

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Locale

/**
 * Lowercases with Locale.ENGLISH, so "apple" precedes "Banana" on any device locale.
 */
class AscComparator : Comparator<Item> {
  override fun compare(
    p0: Item,
    p1: Item,
  ) = p0.name.lowercase(Locale.ENGLISH).compareTo(p1.name.lowercase(Locale.ENGLISH))
}

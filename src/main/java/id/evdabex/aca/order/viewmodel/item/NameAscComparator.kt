/*
 * Orders items by name from A to Z, ignoring case by lowercasing in the English locale.
 */
package id.evdabex.aca.order.viewmodel.item

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Comparator
import java.util.Locale

class NameAscComparator : Comparator<Item> {
    override fun compare(o1: Item?, o2: Item?): Int {
        return o1!!.name.lowercase(Locale.ENGLISH).compareTo(o2!!.name.lowercase(Locale.ENGLISH))
    }
}

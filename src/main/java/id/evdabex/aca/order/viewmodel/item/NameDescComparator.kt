/*
 * Orders items by name from Z to A by swapping the operands, ignoring case.
 */
package id.evdabex.aca.order.viewmodel.item

import id.evdabex.aca.interactor_order.uimodel.Item
import java.util.Comparator
import java.util.Locale

class NameDescComparator : Comparator<Item> {
    override fun compare(o1: Item?, o2: Item?): Int {
        return o2!!.name.lowercase(Locale.ENGLISH).compareTo(o1!!.name.lowercase(Locale.ENGLISH))
    }
}

/*
 * The same ascending priority order, applied by the manager's init block to its queue.
 */
package app.util

object DialogPriorityQueueComparator: java.util.Comparator<DialogPriorityModel> {
    override fun compare(o1: DialogPriorityModel, o2: DialogPriorityModel): Int {
        return comparePriority(o1, o2)
    }

    private fun comparePriority(o1: DialogPriorityModel, o2: DialogPriorityModel): Int {
        return o1.priority().compareTo(o2.priority())
    }
}

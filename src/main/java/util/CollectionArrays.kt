/*
 * Copies a collection's elements into an Object array, either a fresh one or one the caller
 * supplies. Both methods walk the iterator rather than trusting the size read up front. They size
 * the array from that size, then trim when fewer elements arrive and grow by about half when more
 * do. A collection that changes during the copy still yields an array holding exactly what was
 * iterated.
 */
package util

import java.util.Arrays

object CollectionArrays {
    /**
     * Shared zero-length result, which has no slots a caller could overwrite.
     */
    private val EMPTY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        return if (size == 0) {
            EMPTY
        } else {
            val itr = collection.iterator()
            if (!itr.hasNext()) {
                EMPTY
            } else {
                var array: Array<Any?> = arrayOfNulls(size)
                var i = 0
                while (true) {
                    val j = i + 1
                    array[i] = itr.next()
                    if (j < array.size) {
                        if (!itr.hasNext()) {
                            // Fewer elements than size: with size 4 and three yielded, j is 3 and
                            // the copy has length 3.
                            array = Arrays.copyOf(array, j)
                            break
                        }
                    } else if (!itr.hasNext()) {
                        break
                    } else {
                        // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
                        val oldCapacity = j
                        // With j = 2 this gives 7 ushr 1 = 3. When the multiply wraps so the
                        // result is not larger, capacity jumps to 2147483645, and an array already
                        // that large cannot grow.
                        var newCapacity = (oldCapacity * 3 + 1) ushr 1
                        if (newCapacity <= oldCapacity) {
                            newCapacity = 2147483645
                            if (oldCapacity >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        array = Arrays.copyOf(array, newCapacity)
                    }
                    i = j
                }
                array
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var r = array
        val size = collection.size
        return if (size == 0) {
            if (r.size > 0) {
                // A null in the first slot marks that no elements were written.
                r[0] = null
            }
            r
        } else {
            val itr = collection.iterator()
            if (!itr.hasNext()) {
                if (r.size > 0) {
                    r[0] = null
                }
                r
            } else {
                r = if (size <= r.size) {
                    r
                } else {
                    // The new array keeps the runtime component type of the caller's array, so a
                    // String array argument yields a String array.
                    val t = java.lang.reflect.Array.newInstance(
                        r.javaClass.componentType,
                        size
                    ) as Array<Any?>
                    t
                }
                var i = 0
                while (true) {
                    val j = i + 1
                    r[i] = itr.next()
                    if (j < r.size) {
                        if (!itr.hasNext()) {
                            if (r === array) {
                                // When the caller's array has room to spare, only the slot after
                                // the last element is nulled and later slots keep their contents.
                                // A length-5 array filled with three elements gets null at index
                                // 3.
                                array[j] = null
                                r = array
                            } else {
                                r = Arrays.copyOf(r, j)
                            }
                            break
                        }
                    } else if (!itr.hasNext()) {
                        break
                    } else {
                        // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
                        val oldCapacity = j
                        var newCapacity = (oldCapacity * 3 + 1) ushr 1
                        if (newCapacity <= oldCapacity) {
                            newCapacity = 2147483645
                            if (oldCapacity >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        // Once grown, the result is a copy and no longer the caller's array.
                        r = Arrays.copyOf(r, newCapacity)
                    }
                    i = j
                }
                r
            }
        }
    }
}

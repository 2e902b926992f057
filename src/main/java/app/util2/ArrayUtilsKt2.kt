/*
 * Array helpers: reflectively allocate a null-filled array with the reference's runtime component
 * type, and reject an end index above size.
 */
package app.util2

@Suppress("UNCHECKED_CAST")
internal fun <T> newArrayOfNulls(reference: Array<T>, size: Int): Array<T> {
    return java.lang.reflect.Array.newInstance(reference::class.java.componentType, size) as Array<T>
}

internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

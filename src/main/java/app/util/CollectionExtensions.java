/*
 * Returns true as soon as one list item is found in the given collection, checking items in list
 * order. An empty list yields false without touching the collection, and each item costs one
 * contains call on it.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionExtensions {
    public static final boolean containsAny(List list, Collection elements) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");

        Iterable iterable = (Iterable) list;

        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();

            while (it.hasNext()) {
                if (elements.contains(it.next())) {
                    return true;
                }
            }
        }
        return false;
    }
}

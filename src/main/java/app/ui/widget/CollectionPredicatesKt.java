/*
 * Reports whether a list holds at least one element that is an instance of any of the given Kotlin
 * classes.
 */
package app.ui.widget;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class CollectionPredicatesKt {
   public static final boolean anyMatches(List<?> list, KClass<?>... types) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(types, "types");
      Iterable<?> iterable = list;
      boolean noMatch = false;
      boolean result;
      // An empty list answers false at once, without looking at the types.
      if (iterable instanceof Collection && ((Collection<?>)iterable).isEmpty()) {
         result = false;
      } else {
         Iterator<?> iterator = iterable.iterator();

         // Elements are checked in order and the scan stops at the first that matches any type;
         // for example, list [1, "a"] with types [String::class] fails on 1, matches "a" and
         // returns true. With no types given, every inner loop ends unmatched, so the result is
         // false.
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               int index = 0;
               int count = types.length;

               boolean matched;
               while(true) {
                  matched = noMatch;
                  if (index >= count) {
                     break;
                  }

                  if (types[index].isInstance(element)) {
                     matched = true;
                     break;
                  }

                  ++index;
               }

               if (!matched) {
                  continue;
               }

               result = true;
               break;
            }

            result = noMatch;
            break;
         }
      }

      return result;
   }
}

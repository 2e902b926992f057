/*
 * Declares a suspending courier-rate lookup that takes an id, three further strings and a
 * continuation. It also provides a static helper for calls that leave out trailing arguments.
 */
package app.order.service;

import kotlin.coroutines.Continuation;

public interface GetCourierRates {
   Object fetchCourierRates(String id,
                            String filter,
                            String subFilter,
                            String extra,
                            Continuation $completion);

   /** Applies Kotlin default arguments: parameters flagged in the mask become null. */
   public abstract static class DefaultArgs {
      public static Object fetchCourierRates(GetCourierRates rates, String id, String filter, String subFilter, String extra, Continuation $completion, int mask, Object superCall) {
         // Any non-null superCall is refused with UnsupportedOperationException before any
         // argument is changed.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            // Bits 2, 4 and 8 select filter, subFilter and extra for nulling. No bit is checked
            // for id, so it is always passed as given; mask 6 nulls filter and subFilter but keeps
            // extra.
            if ((mask & 2) != 0) {
               filter = null;
            }

            if ((mask & 4) != 0) {
               subFilter = null;
            }

            if ((mask & 8) != 0) {
               extra = null;
            }

            return rates.fetchCourierRates(id, filter, subFilter, extra, $completion);
         }
      }
   }
}

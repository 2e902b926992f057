package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderDimension;
import kotlin.coroutines.Continuation;

/**
 * The int orderDiscount cannot be null; the String and object arguments can be.
 */
public interface SubmitOrder2 {
   Object submitOrder(String type,
                      String orderId,
                      OrderDimension dimension,
                      String temporaryRef,
                      String pickupDate,
                      String pickupAreaId,
                      String callbackRef,
                      String pickupAddressId,
                      int orderDiscount,
                      Continuation $completion);

   /** Applies Kotlin default arguments: parameters flagged in the mask become null. */
   public abstract static class DefaultArgs {
      /**
       * Bits 1, 2 and 4 are not checked, so type, orderId and dimension are always passed through.
       * Bits 8 to 128 null out temporaryRef through pickupAddressId in order. For example, mask 24
       * nulls out temporaryRef and pickupDate. orderDiscount has no bit and is never replaced.
       */
      public static Object submitOrder(SubmitOrder2 target, String type, String orderId, OrderDimension dimension, String temporaryRef, String pickupDate, String pickupAreaId, String callbackRef, String pickupAddressId, int orderDiscount, Continuation $completion, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
         } else {
            if ((mask & 8) != 0) {
               temporaryRef = null;
            }

            if ((mask & 16) != 0) {
               pickupDate = null;
            }

            if ((mask & 32) != 0) {
               pickupAreaId = null;
            }

            if ((mask & 64) != 0) {
               callbackRef = null;
            }

            if ((mask & 128) != 0) {
               pickupAddressId = null;
            }

            return target.submitOrder(type, orderId, dimension, temporaryRef, pickupDate, pickupAreaId, callbackRef, pickupAddressId, orderDiscount, $completion);
         }
      }
   }
}

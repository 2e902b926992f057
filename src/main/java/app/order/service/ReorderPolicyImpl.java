/*
 * Decides reorder permission from the transaction type and the order type.
 */
package app.order.service;

import app.util.AppConstants.OrderType;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderPolicyImpl implements ReorderPolicy {
   @Override
   public boolean checkReorderAllowed(OrderType transactionType, String orderType) {
      Intrinsics.checkNotNullParameter(transactionType, "transactionType");
      Intrinsics.checkNotNullParameter(orderType, "orderType");
      boolean allowed;
      // Denies HISTORY, ON_PROCESS and DROPOFF_ORDER_SUMMARY, and denies order type "SB" under any
      // transaction type; every other combination is allowed.
      if (transactionType != OrderType.HISTORY && transactionType != OrderType.ON_PROCESS && transactionType != OrderType.DROPOFF_ORDER_SUMMARY && !Intrinsics.areEqual(orderType, "SB")) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }
}

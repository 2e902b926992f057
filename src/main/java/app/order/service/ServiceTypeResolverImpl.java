/*
 * Picks a service-type string by testing the cases in a fixed priority order.
 */
package app.order.service;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeResolverImpl implements ServiceTypeResolver {
   @Override
   public String resolveServiceType(String orderType, String productType, boolean isInternationalVariant, String serviceType) {
      Intrinsics.checkNotNullParameter(orderType, "orderType");
      Intrinsics.checkNotNullParameter(productType, "productType");
      Intrinsics.checkNotNullParameter(serviceType, "serviceType");
      String resolved;
      // Product "ICE" wins over "SB" and over the flag. Next, "SB" or the flag gives "SB", and any
      // other order type except "DROPOFF" keeps serviceType. For example, "DROPOFF" with the flag
      // true yields "SB".
      if (Intrinsics.areEqual(productType, "ICE")) {
         resolved = "ICE";
      } else if (Intrinsics.areEqual(orderType, "SB") || isInternationalVariant) {
         resolved = "SB";
      } else if (!Intrinsics.areEqual(orderType, "DROPOFF")) {
         resolved = serviceType;
      } else {
         resolved = "DROPOFF";
      }

      return resolved;
   }
}

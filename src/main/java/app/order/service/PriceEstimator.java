package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Array and List variants with identical remaining parameters. Implementations should keep them
 * consistent. Eleven positional values, several of the same type, mean the argument order must be
 * kept exactly; the compiler will not catch a swap between same-typed arguments.
 */
public interface PriceEstimator {
   Object estimatePrice(OrderTemporary[] pickupAddressId,
                        String destinationAddressId,
                        int discountId,
                        int itemCount,
                        int originProvinceId,
                        String originProvinceName,
                        int pickupTime,
                        String pickupDate,
                        String pickupAreaId,
                        String pickupAddress,
                        int destinationLat,
                        Continuation $completion);

   Object estimatePriceForList(List pickupAddressId,
                               String destinationAddressId,
                               int discountId,
                               int itemCount,
                               int originProvinceId,
                               String originProvinceName,
                               int pickupTime,
                               String pickupDate,
                               String pickupAreaId,
                               String pickupAddress,
                               int destinationLat,
                               Continuation $completion);
}

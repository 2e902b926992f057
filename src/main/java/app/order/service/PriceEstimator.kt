/*
 * Declares two estimatePrice overloads that share the same ten trailing parameters, so Kotlin
 * picks one by the type of the first argument: an Array of OrderTemporary or a list of strings.
 * Only the list form promises a Resource of PushPayApp.
 */
package app.order.service;

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface PriceEstimator {
   /**
    * This overload returns plain Any, so its callers must cast the result themselves.
    */
   suspend fun estimatePrice(pickupAddressId: Array<OrderTemporary>,
                        destinationAddressId: String,
                        discountId: Int,
                        itemCount: Int,
                        originProvinceId: Int,
                        originProvinceName: String,
                        pickupTime: Int,
                        pickupDate: String,
                        pickupAreaId: String,
                        pickupAddress: String,
                        destinationLat: Int): Any

   /**
    * Written as kotlin.collections.List because the java.util.List import above would otherwise
    * take the plain name List in this file.
    */
   suspend fun estimatePrice(pickupAddressId: kotlin.collections.List<String>,
                               destinationAddressId: String,
                               discountId: Int,
                               itemCount: Int,
                               originProvinceId: Int,
                               originProvinceName: String,
                               pickupTime: Int,
                               pickupDate: String,
                               pickupAreaId: String,
                               pickupAddress: String,
                               destinationLat: Int): app.result.Resource<id.evdabex.aca.interactor_order.uimodel.PushPayApp>
}

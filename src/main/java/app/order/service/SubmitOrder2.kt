/*
 * Takes an order's origin, destination and dimension and answers with a Resource that pairs a
 * Service list with a Double.
 */
package app.order.service

import app.result.Resource
import id.evdabex.aca.interactor_order.uimodel.OrderDimension
import id.evdabex.aca.interactor_order.uimodel.Service

interface SubmitOrder2 {
   /**
    * The five optional parameters default to null here, and overrides may not declare defaults of
    * their own. Because itemValue has no default and comes last, a caller that skips any defaulted
    * argument must name itemValue.
    */
   suspend fun submitOrder(origin: String?,
                      destination: String?,
                      dimension: OrderDimension?,
                      norviNo: String? = null,
                      orderType: String? = null,
                      itemCategoryCode: String? = null,
                      productCode: String? = null,
                      serviceType: String? = null,
                      itemValue: Int): Resource<Pair<List<Service>, Double>>

   /** Applies Kotlin default arguments: parameters flagged in the mask become null. */
}

/*
 * Sends an array of OrderTemporary and answers with a Resource holding a list of them.
 * OrderViewModel pairs the returned list with the array it sent, by index.
 */
package app.order.service

import id.evdabex.aca.interactor_order.uimodel.OrderTemporary
import app.result.Resource

interface SubmitTemporaryOrders {
   suspend fun submitTemporaryOrders(temporaryOrders: Array<OrderTemporary>): Resource<List<OrderTemporary>>
}

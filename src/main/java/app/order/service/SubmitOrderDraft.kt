/*
 * Fetches one page of TransactionHistory by page number and size, narrowed by optional keyword,
 * code, status, service, category, location and product filters.
 */
package app.order.service

import java.util.ArrayList

import app.result.Resource

interface SubmitOrderDraft {
   /**
    * Every filter may be null. The two list filters are typed ArrayList, so a read-only List must
    * first be copied into one.
    */
   suspend fun execute(page: Int,
                           pageSize: Int,
                           keyword: String?,
                           orderCodes: ArrayList<String>?,
                           statusFilters: ArrayList<String>?,
                           services: String?,
                           category: String?,
                           location: String?,
                           productId: Int?): Resource<List<id.evdabex.aca.interactor_order.uimodel.TransactionHistory>>
}

package app.customer.adapter

import app.result.Resource
import id.evdabex.aca.interactor_customer.uimodel.HistoryAddress

/** The addresses the customer sent from (tab 0) or to (tab 1) before, newest first. */
interface GetHistoryAddressUseCase {
    suspend fun getHistoryAddresses(safeTabPosition: Int): Resource<List<HistoryAddress>>
}

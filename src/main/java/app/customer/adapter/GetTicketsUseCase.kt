/*
 * Suspend invoke for one page of ContactUsTicketDetail items, given a page number and a page size.
 */
package app.customer.adapter;

import kotlin.coroutines.Continuation;

public interface GetTicketsUseCase {
    suspend operator fun invoke(page: Int, pageSize: Int): app.result.Resource<List<id.evdabex.aca.interactor_customer.uimodel.ContactUsTicketDetail>>
}

package app.order.viewmodel2

import app.result.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first page of orders and marks whether the list is empty.
 */
internal class DraftListLoader(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope): Resource<*> {
        // Asks for page 1 with size 0 and no filters, so only empty versus non-empty matters.
        val res = viewModel.getHistoryOrderUseCaseOf.fetchShippingQuote(null, null, null, 1, 0, null)

        if (res is Resource.Success<*>) {
            // The first-load flag is set only on success and is true when the list is empty.
            viewModel.setFirstLoad((res.data as List<*>).isEmpty())
        }

        return res
    }
}

/*
 * Asks whether any subscription is active, posts a matching success or error to the draft result
 * holder, and returns the original resource unchanged.
 */
package app.order.viewmodel2

import app.result.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * Checks for an active subscription and posts the result to [OrderDetailViewModel].
 */
internal class PriceCheckHandler(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) : Resource<*> {
        val stick = viewModel.getAnyActiveSubsUseCase.execute()

        (stick as? Resource.Success<*>)?.let {
            // The cast throws if the success data is not a Boolean.
            viewModel.getDraftResult().postValue(Resource.Success(it.data as Boolean))
        }

        (stick as? Resource.Error<*>)?.let {
            viewModel.getDraftResult().postValue(Resource.Error(it.exception))
        }

        return stick
    }
}

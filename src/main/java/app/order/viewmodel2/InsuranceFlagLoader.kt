/*
 * Copies the stored IS_INSURANCE_ENABLED preference into the view model's insurance flag, passing
 * false as the default.
 */
package app.order.viewmodel2

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the insurance flag into [OrderDetailViewModel].
 */
internal class InsuranceFlagLoader(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        viewModel.isInsuranceEnabled = viewModel.getPrefsBooleanUseCaseOf.isAvailable("IS_INSURANCE_ENABLED", false)
    }
}

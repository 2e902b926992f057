package app.order.viewmodel2

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the insurance sheet data and hands it to [OrderDetailViewModel].
 */
internal class SessionLoader(private val viewModel: OrderDetailViewModel) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // The fetched value is passed on unchanged, so a null result also reaches the insurance
        // sheet.
        val verysmal = viewModel.getEmailVerificationUseCaseOf.fetch()
        viewModel.setInsuranceSheet(verysmal)
    }
}

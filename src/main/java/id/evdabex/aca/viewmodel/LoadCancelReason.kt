/*
 * Suspends until the home view model's cancel-reason check use case finishes.
 */
package id.evdabex.aca.viewmodel

suspend fun HomeNewViewModel.loadCancelReason(){
    checkCancelReasonUseCase.execute()
}
